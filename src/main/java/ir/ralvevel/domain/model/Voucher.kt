/*
 * Holds voucher data as plain values; discountPercentage is an Int with no range check here.
 */
package ir.ralvevel.domain.model

data class Voucher(
    val active: Boolean,
    val hash: String,
    val name: String,
    val discountPercentage: Int,
    val ignoreSubscriptionPlans: List<Int>
)
