/*
 * Pairs two read-only flags, one for purchase candidacy and one for reserve candidacy.
 */
package ir.ralvevel.domain.model

data class UsageSubscriptionStatus(
    val isCandidForPurchase: Boolean,
    val isCandidForReserve: Boolean,
)
