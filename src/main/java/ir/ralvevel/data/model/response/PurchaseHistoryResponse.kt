/*
 * Pairs one PurchaseItem plan with a status, a from/to range and a nullable list of
 * InvoiceInfoResponse records.
 */
package ir.ralvevel.data.model.response

data class PurchaseHistoryResponse(
    val id: Long,
    val plan: PurchaseItem,
    val status: String,
    val fromDate: Long,
    val toDate: Long,
    val invoiceInfo: List<InvoiceInfoResponse>?,
    val parentSsoId: Long
)
