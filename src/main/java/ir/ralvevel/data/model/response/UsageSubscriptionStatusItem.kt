/*
 * Immutable pair of response flags, isCandidForPurchase and isCandidForReserve, compared by value.
 */
package ir.ralvevel.data.model.response

data class UsageSubscriptionStatusItem(
    val isCandidForPurchase: Boolean,
    val isCandidForReserve: Boolean,
)
