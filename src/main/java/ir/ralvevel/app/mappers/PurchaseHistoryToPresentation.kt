package ir.ralvevel.app.mappers

import ir.ralvevel.app.model.PurchaseHistoryModel
import ir.ralvevel.domain.model.PurchaseHistory

/**
 * A purchase row: the plan's name, the purchase's dates and status, the amounts, voucher and bill of
 * its invoice (null without one). A confirmed purchase counts as active.
 */
fun PurchaseHistory.toPresentation() = PurchaseHistoryModel(
    status = status,
    name = plan.name,
    fromDate = fromDate,
    toDate = toDate,
    priceBeforeCountToman = invoiceInfo?.totalAmountWithoutDiscount,
    priceAfterCountToman = invoiceInfo?.payableAmount,
    voucherHash = invoiceInfo?.voucherHash,
    paymentDate = invoiceInfo?.paymentDate,
    paymentBillNumber = invoiceInfo?.paymentBillNumber,
    parentSsoId = parentSsoId,
    isActive = status == "SUBSCRIPTION_CONFIRM"
)
