/*
 * Holds a subscription plan's period, pricing, tax rate and store product ids; the price fields
 * and the voucher stay mutable.
 */
package ir.ralvevel.app.model

import ir.ralvevel.domain.model.PeriodType

data class SubscriptionModel(
    val id: Long,
    val periodType: PeriodType,
    val periodCount: Int,
    val name: String,
    var price: Int,
    val taxRate: Float,
    val seconds: Long,
    val cafeBazarProductId: String,
    val myketProductId: String,
    val productId: Long,
    val imageHash: String?,
    var beforeDiscountPrice: Int,
    var discountPrice: Int = 0,
    var voucher: String? = null
) {
    /**
     * Computed on each read, so later price changes update it.
     */
    val isFree: Boolean get() = price == 0
}
