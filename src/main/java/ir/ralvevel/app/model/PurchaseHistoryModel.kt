/*
 * One subscription purchase record. The price, voucher, payment and active fields may be null.
 */
package ir.ralvevel.app.model

data class PurchaseHistoryModel(
    val status: String,
    val name: String,
    val fromDate: Long,
    val toDate: Long,
    val priceBeforeCountToman: Long?,
    val priceAfterCountToman: Long?,
    val voucherHash: String?,
    val paymentDate: Long?,
    val paymentBillNumber: String?,
    val parentSsoId: Long,
    val isActive: Boolean?,
) {
    /**
     * True when name contains the given Persian text anywhere. The match is exact.
     */
    val isZypodCollaborationSubscription: Boolean
        get() = name.contains("زیپاد")
}
