/*
 * Holds one invoice's amounts, bill number, payment date and paid and canceled flags; voucherHash
 * and canceledDate may be null.
 */
package ir.ralvevel.data.model.response

data class InvoiceInfoResponse(
    val invoiceId: Long,
    val paymentBillNumber: String,
    val paymentDate: Long,
    val totalAmount: Long,
    val payableAmount: Long,
    val totalAmountWithoutDiscount: Long,
    val payed: Boolean,
    val canceled: Boolean,
    val voucherHash: String?,
    val canceledDate: Long?
)
