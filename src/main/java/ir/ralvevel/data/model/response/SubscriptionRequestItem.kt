/*
 * Pairs a subscription plan with its request status, a from–to date range, and an optional invoice
 * id and payment gateway URL.
 */
package ir.ralvevel.data.model.response

data class SubscriptionRequestItem(
    val plan: SubscriptionItem,
    val status: String?,
    val fromDate: Long,
    val toDate: Long,
    val invoiceId: Long?,
    val paymentGatewayURL: String?
)
