/*
 * Pairs a Subscription plan with the request's status, activation flag, invoice and payment
 * details.
 */
package ir.ralvevel.domain.model

data class SubscriptionRequest(
    val plan: Subscription,
    val status: String?,
    val isActivated : Boolean,
    val invoiceId: Long?,
    val seconds: Long,
    val paymentURL: String?,
    val purchaseBazaarToken: String = ""

) {
    /**
     * Recomputed on each read, so a null status or any other text gives false.
     */
    val isConfirmed: Boolean
        get() = status == "SUBSCRIPTION_CONFIRM"
}
