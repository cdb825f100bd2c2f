/*
 * Exposes subscription operations as one injectable class that holds a single
 * ISubscriptionRepository and forwards each call to it, changing nothing except turning a selected
 * plan into its id. The suspend methods return the domain Result wrapper, except getBazaarJWT,
 * which returns a bare String. The plain, non-suspending methods read or store values through the
 * repository directly. No state is kept here, so any call order or caching rules belong to the
 * repository.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.model.PurchaseHistory
import ir.ralvevel.domain.model.Subscription
import ir.ralvevel.domain.model.SubscriptionRequest
import ir.ralvevel.domain.model.UsageSubscriptionStatus
import ir.ralvevel.domain.model.Voucher
import ir.ralvevel.domain.repository.ISubscriptionRepository
import javax.inject.Inject

class SubscriptionRepositoryUseCase  @Inject constructor(
	private val iSubscriptionRepository: ISubscriptionRepository
) {
	suspend fun getLastActiveSubscriptionOfUser(): ir.ralvevel.domain.base.Result<Long> {
		return iSubscriptionRepository.getLastActiveSubscriptionOfUser()
	}

	suspend fun updateSubscriptionStatus(): ir.ralvevel.domain.base.Result<Long> {
		return iSubscriptionRepository.updateSubscriptionStatus()
	}

	suspend fun checkUserUsageSubscriptionStatus(): ir.ralvevel.domain.base.Result<UsageSubscriptionStatus> {
		return iSubscriptionRepository.checkUserUsageSubscriptionStatus()
	}

	/**
	 * Takes no plan id, unlike activeSubscriptionPlan, so the choice of plan is left to the
	 * repository.
	 */
	suspend fun activeFreeSubscriptionPlan(): ir.ralvevel.domain.base.Result<Boolean> {
		return iSubscriptionRepository.activeFreeSubscriptionPlan()
	}

	suspend fun saveWatchTime(entityId: Long, watchTime: Long, marketType: String): ir.ralvevel.domain.base.Result<Boolean> {
		return iSubscriptionRepository.saveWatchTime(entityId, watchTime, marketType)
	}

	suspend fun activeSubscriptionPlan(
		selectedPlan: Subscription,
		voucher: String,
		redirectUri: String,
		sendLinkToParent: Boolean,
	): ir.ralvevel.domain.base.Result<SubscriptionRequest> {
		// Only the plan's id reaches the repository and the other fields of selectedPlan are
		// ignored, so a Subscription with just the right id behaves the same.
		return iSubscriptionRepository.activeSubscriptionPlan(
			selectedPlan.id,
			voucher,
			redirectUri,
			sendLinkToParent
		)
	}

	/**
	 * The defaults ask for page 0 with a page size of 100, so callers that need more must page
	 * explicitly.
	 */
	suspend fun getAllSubscriptionPlans(page: Int = 0, pageSize: Int = 100): ir.ralvevel.domain.base.Result<List<Subscription>> {
		return iSubscriptionRepository.getAllSubscriptionPlans(page, pageSize)
	}

	/**
	 * Same paging defaults as getAllSubscriptionPlans: the first page of up to 100 purchases.
	 */
	suspend fun getUserSubscriptionHistory(page: Int = 0, pageSize: Int = 100): ir.ralvevel.domain.base.Result<List<PurchaseHistory>> {
		return iSubscriptionRepository.getUserSubscriptionHistory(page, pageSize)
	}

	suspend fun checkVoucher(voucherHash: String): ir.ralvevel.domain.base.Result<Voucher> {
		return iSubscriptionRepository.checkVoucher(voucherHash)
	}

	/**
	 * Unlike the other network calls, this returns a String instead of a Result, so callers get no
	 * Result value to check for failure.
	 */
	suspend fun getBazaarJWT(
		subscriptionPlanId: Long,
		bazarProductId: String,
		voucher: String,
	): String {
		return iSubscriptionRepository.getBazaarJWT(subscriptionPlanId, bazarProductId, voucher)
	}

	/**
	 * The arguments go through in the order id, product id, purchase token, remainedTime, the same
	 * as in the other validate method below.
	 */
	suspend fun validateMyketPaymentAndActivatePodSubscription(
		id: Long,
		myketProductId: String,
		purchaseToken: String,
		remainedTime: Long,
	): ir.ralvevel.domain.base.Result<Boolean> {
		return iSubscriptionRepository.validateMyketPaymentAndActivatePodSubscription(
			id,
			myketProductId,
			purchaseToken,
			remainedTime
		)
	}

	suspend fun validateBazarPaymentAndActivatePodSubscription(
		id: Long,
		cafeBazarProductId: String,
		purchaseToken: String,
		remainedTime: Long,
	): ir.ralvevel.domain.base.Result<Boolean> {
		return iSubscriptionRepository.validateBazarPaymentAndActivatePodSubscription(
			id,
			cafeBazarProductId,
			purchaseToken,
			remainedTime
		)
	}

	/**
	 * Returns the repository's Int as given, with no range check or clamping here.
	 */
	fun getSubscriptionPlanPercentage(): Int {
		return iSubscriptionRepository.getSubscriptionPlanPercentage()
	}

	/**
	 * Pairs with saveSubscriptionTimeEnds below; neither converts the Long, so both sides must
	 * agree on its unit.
	 */
	fun getSubscriptionTimeEnds(): Long {
		return iSubscriptionRepository.getSubscriptionTimeEnds()
	}

	fun saveSubscriptionTimeEnds(milliSeconds: Long) {
		iSubscriptionRepository.saveSubscriptionTimeEnds(milliSeconds)
	}

	/**
	 * Passes a null from the repository through without defaulting it, so callers must handle a
	 * missing voucher.
	 */
	fun getVoucher(): String? {
		return iSubscriptionRepository.getVoucher()
	}

	fun resetVoucherPref() {
		iSubscriptionRepository.resetVoucherPref()
	}

	fun hasSubscription(): Boolean {
		return iSubscriptionRepository.hasSubscription()
	}

	fun isUserLogIn(): Boolean {
		return iSubscriptionRepository.isUserLogIn()
	}

}
