package ir.ralvevel.app.mappers

import ir.ralvevel.app.model.PurchaseHistoryModel
import ir.ralvevel.domain.model.PurchaseHistory

/**
 * A purchase row: the plan's name, the purchase's dates and status, the amounts, voucher and bill of
 * its invoice (null without one). The server's amounts are in rial, shown in toman (a tenth), as
 * the plan prices are. A confirmed purchase counts as active.
 */
fun PurchaseHistory.toPresentation() = PurchaseHistoryModel(
    status = status,
    name = plan.name,
    fromDate = fromDate,
    toDate = toDate,
    priceBeforeCountToman = invoiceInfo?.totalAmountWithoutDiscount?.div(10),
    priceAfterCountToman = invoiceInfo?.payableAmount?.div(10),
    voucherHash = invoiceInfo?.voucherHash,
    paymentDate = invoiceInfo?.paymentDate,
    paymentBillNumber = invoiceInfo?.paymentBillNumber,
    parentSsoId = parentSsoId,
    isActive = status == "SUBSCRIPTION_CONFIRM"
)
