/*
 * Ties a Purchase plan to a status and a date range, with optional InvoiceInfo.
 */
package ir.ralvevel.domain.model

data class PurchaseHistory(
    val id: Long,
    val plan: Purchase,
    val status: String,
    val fromDate: Long,
    val toDate: Long,
    val invoiceInfo: InvoiceInfo?,
    val parentSsoId: Long
)
