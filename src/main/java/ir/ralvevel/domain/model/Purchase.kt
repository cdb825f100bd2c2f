/*
 * Describes a plan with its period, price and tax rate; the two store product IDs, imageHash and
 * description may be null.
 */
package ir.ralvevel.domain.model

data class Purchase(
    val id: Long,
    val productId: Long,
    val periodTypeCode: String,
    val periodCount: Int,
    val name: String,
    val price: Int,
    val taxRate: Float,
    val cafeBazarProductId: String?,
    val myketProductId: String?,
    val imageHash: String?,
    val description: String?
)
