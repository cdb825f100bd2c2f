/*
 * Voucher response model read through Gson annotations.
 */
package ir.ralvevel.data.model.response

import com.google.gson.annotations.SerializedName

data class VoucherItem(
    val active: Boolean,
    val hash: String,
    val name: String,
    val discountPercentage: Int,
    @SerializedName(value = "allowedProducts")
    val ignoreSubscriptionPlans: List<IgnoreSubscriptionPlanItem>,
)
