/*
 * Flat voucher record of id, hash, name and discount percentage, compared by value.
 */
package ir.ralvevel.data.model.response

data class VoucherUsageItem(
    val voucherId: Long,
    val voucherHash: String,
    val voucherName: String,
    val voucherDiscountPercentage: Int,
)
