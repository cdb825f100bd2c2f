/*
 * Describes a plan: product id, period type code and count, price, tax rate, and nullable store
 * ids, image hash and description.
 */
package ir.ralvevel.data.model.response

data class PurchaseItem(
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
