/*
 * Pairs a plan product's numeric id with its title.
 */
package ir.ralvevel.data.model.response

data class IgnoreSubscriptionPlanItem(
    val planProductId: Int,
    val planProductTitle: String
)
