/*
 * Declares the subscription and payment calls, every one marked NeedAuthentication. They cover
 * voucher checks, plan listing, the user's active plan and usage status, plan purchase requests,
 * store payment validation, watch-time saving and purchase history. Each suspends and returns a
 * NetworkResponse typed with a Response of the item and ResponseError. Voucher lists are
 * Array<String> query parameters, which Retrofit expands into one vouchers=value pair per element,
 * so an empty array sends no vouchers parameter at all.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.response.ActiveSubscriptionItem
import ir.ralvevel.data.model.response.PurchaseHistoryResponse
import ir.ralvevel.data.model.response.SubscriptionItem
import ir.ralvevel.data.model.response.SubscriptionRequestItem
import ir.ralvevel.data.model.response.UsageSubscriptionStatusItem
import ir.ralvevel.data.model.response.VoucherItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApiService {

    /**
     * The voucher string is sent as the hash query parameter, and the reply is typed as
     * VoucherItem.
     */
    @NeedAuthentication
    @GET("api/usersubscription/validate-voucher")
    suspend fun checkVoucher(
        @Query("hash") voucherHash : String,
    ) : NetworkResponse<Response<VoucherItem>, ResponseError>


    /**
     * offset and size page the plan list. enable defaults to true, so a Kotlin caller that omits
     * it still sends enable=true.
     */
    @NeedAuthentication
    @GET("api/subscriptionplan/getAllCashSubscriptionPlans")
    suspend fun getAllSubscriptionPlans(
        @Query("offset") offset : Int,
        @Query("size") pageSize : Int,
        @Query("enable") enable : Boolean = true
    ) : NetworkResponse<Response<SubscriptionItem>, ResponseError>



    @NeedAuthentication
    @GET("api/usersubscription/getLastActiveSubscriptionOfUser")
    suspend fun getActiveSubscriptionPlan(
    ) : NetworkResponse<Response<ActiveSubscriptionItem>, ResponseError>



    @NeedAuthentication
    @GET("api/usersubscription/check-days-number-passed-related-to-subscription-status")
    suspend fun checkUserUsageSubscriptionStatus(

    ) : NetworkResponse<Response<UsageSubscriptionStatusItem>, ResponseError>



    /**
     * redirectUri and sendLikeToParent are renamed on the wire to frontEndRedirectURI and
     * sendPaymentLinkToParentMobile. Because encoded is left false, Retrofit percent-encodes the
     * redirect value itself, so callers pass it unencoded.
     */
    @NeedAuthentication
    @GET("api/usersubscription/requestSubscriptionPlanByUser")
    suspend fun requestSubscriptionPlans(
        @Query("subscriptionPlanId") planId: Long,
        @Query("frontEndRedirectURI") redirectUri : String,
        @Query("sendPaymentLinkToParentMobile") sendLikeToParent : Boolean,
        @Query(value = "vouchers") vouchers: Array<String>
    ) : NetworkResponse<Response<SubscriptionRequestItem>, ResponseError>


    /**
     * A POST with no body: entity id, watch time and market type all travel in the query string,
     * and the result is a Boolean.
     */
    @NeedAuthentication
    @POST("api/product/save-film-watchtime-and-check-is-user-allowed-to-continue-watching")
    suspend fun saveWatchTime(
        @Query("entityId") entityId: Long,
        @Query("watchTime") watchTime : Long,
        @Query("marketType") marketType: String
    ) : NetworkResponse<Response<Boolean>, ResponseError>

    /**
     * The Bazar validation forwards the plan id, store product id, purchase token and vouchers.
     * The Myket variant below takes the same inputs except vouchers.
     */
    @NeedAuthentication
    @GET("api/usersubscription/validateBazarPaymentAndActivatePodSubscription/V2")
    suspend fun validateBazarPaymentAndActivatePodSubscription(
        @Query("subscriptionPlanId") subscriptionPlanId: Long,
        @Query("bazarProductId") bazarProductId: String,
        @Query("purchaseToken") purchaseToken: String,
        @Query("vouchers") vouchers: Array<String>,
    ): NetworkResponse<Response<Boolean>, ResponseError>


    @NeedAuthentication
    @GET("api/usersubscription/validateMyketPaymentAndActivatePodSubscription/V2")
    suspend fun validateMyketPaymentAndActivatePodSubscription(
        @Query("subscriptionPlanId") subscriptionPlanId: Long,
        @Query("myketProductId") myketProductId: String,
        @Query("purchaseToken") purchaseToken: String
    ): NetworkResponse<Response<Boolean>, ResponseError>

    /**
     * Takes the same plan, product and voucher inputs as the Bazar validation call but returns a
     * String body instead of a Boolean.
     */
    @NeedAuthentication
    @GET("api/usersubscription/getBazarJWT")
    suspend fun getBazaarJWT(
        @Query("subscriptionPlanId") subscriptionPlanId: Long,
        @Query("bazarProductId") bazarProductId : String,
        @Query("vouchers") vouchers: Array<String>,
    ): NetworkResponse<Response<String>, ResponseError>

    /**
     * The subscriptions bought for the user's family with their invoices, newest first.
     */
    @NeedAuthentication
    @GET("api/usersubscription/getPurchaseHistoryOfUser")
    suspend fun getPurchaseHistoryOfUser(
        @Query("offset") offset : Int,
        @Query("size") pageSize : Int,
    ) : NetworkResponse<Response<PurchaseHistoryResponse>, ResponseError>



}
