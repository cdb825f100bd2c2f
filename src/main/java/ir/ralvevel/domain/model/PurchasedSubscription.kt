/*
 * Carries a status, a name and a remained value, none of which may be null.
 */
package ir.ralvevel.domain.model

data class PurchasedSubscription(
    val status: String,
    val remained: Long,
    val name: String
)
