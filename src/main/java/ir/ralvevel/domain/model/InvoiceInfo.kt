/*
 * Holds an invoice's identifiers, amounts, dates and paid and canceled flags as read-only values;
 * only voucherHash and canceledDate may be null.
 */
package ir.ralvevel.domain.model

data class InvoiceInfo(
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
