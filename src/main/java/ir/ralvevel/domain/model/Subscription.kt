/*
 * Immutable description of a purchasable plan with its price, pre-discount price, tax rate,
 * duration in seconds and per-store product identifiers.
 */
package ir.ralvevel.domain.model

data class Subscription(
    val id: Long,
    val productId: Long,
    val periodType: PeriodType,
    val periodCount: Int,
    val name: String,
    val price: Int,
    val taxRate: Float,
    val seconds: Long,
    val cafeBazarProductId: String = "",
    val myketProductId: String = "",
    val imageHash: String?,
    val beforeDiscountPrice: Int,
)
