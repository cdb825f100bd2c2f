/*
 * Forwards wallet refresh and wallet purchases to one IWalletRepository; purchaseByWallet passes
 * invoiceId by name, so renaming that repository parameter breaks this call.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.repository.IWalletRepository
import javax.inject.Inject

class WalletRepositoryUseCase  @Inject constructor(
	private val iWalletRepository: IWalletRepository
) {
	suspend fun updateWallet(): ir.ralvevel.domain.base.Result<Int> {
		return iWalletRepository.updateWallet()
	}

	suspend fun purchaseByWallet(invoiceId: Long): ir.ralvevel.domain.base.Result<Boolean> {
		return iWalletRepository.purchaseByWallet(invoiceId = invoiceId)
	}
}
