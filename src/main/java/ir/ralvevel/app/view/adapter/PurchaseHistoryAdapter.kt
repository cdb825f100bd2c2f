/*
 * Renders a list of purchase records as rows. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder passes the base adapter's item at that position to the holder's
 * bind. bind fills in status, title, dates, price, voucher, payment number and family id,
 * prefixing each value with its label string. The inflater is created from the first parent's
 * context and reused for every later row. Collaboration subscriptions take an extra path at the
 * end of bind that hides the payment-related views and the end date and shows a gift image
 * instead.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowPurchaseHistoryItemBinding
import ir.ralvevel.app.model.PurchaseHistoryModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.toPresentationDate

class PurchaseHistoryAdapter(objects: List<PurchaseHistoryModel>) : BaseRecyclerAdapter<PurchaseHistoryModel, PurchaseHistoryAdapter.PurchaseHistoryViewHolder>(objects) {

    /**
     * Set on the first onCreateViewHolder call and reused afterwards, so every row is inflated
     * with the context of the first parent seen.
     */
    private lateinit var inflater: LayoutInflater

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseHistoryViewHolder {
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = RowPurchaseHistoryItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return PurchaseHistoryViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: PurchaseHistoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class PurchaseHistoryViewHolder(private val binding: RowPurchaseHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(purchaseHistory: PurchaseHistoryModel, position: Int) {
            binding.purchaseState.text = purchaseHistory.status
            // The status color is set only when isActive is non-null: true gives green and false
            // gives red, while null leaves the view's current color unchanged.
            purchaseHistory.isActive?.let {
                when (it) {
                    true -> binding.purchaseState.setTextColor(binding.root.context.resources.getColor(R.color.green_500))
                    else -> binding.purchaseState.setTextColor(binding.root.context.resources.getColor(R.color.red_500))
                }
            }
            binding.purchaseTitle.text = purchaseHistory.name
            binding.fromDate.text = binding.root.context.getString(R.string.activity_purchase_from_date) + (purchaseHistory.fromDate).toPresentationDate()
            // A toDate of zero or below counts as no end date and clears the field; for example,
            // toDate 0 shows an empty text, while any positive value is formatted and prefixed
            // with the to-date label.
            if (purchaseHistory.toDate > 0)
                binding.toDate.text = binding.root.context.getString(R.string.activity_purchase_to_date) + (purchaseHistory.toDate).toPresentationDate()
            else binding.toDate.text = ""
            // A null price hides the price view; otherwise the paid label, the price and the
            // currency label are joined into one text.
            purchaseHistory.priceAfterCountToman?.let {
                binding.priceAfterDiscountTextView.text = binding.root.context.getString(R.string.activity_purchase_paid) + purchaseHistory.priceAfterCountToman.toString() + binding.root.context.getString(R.string.activity_purchase_toman)
            } ?: run { binding.priceAfterDiscountTextView.gone() }
            // A null or blank voucher shows an empty string rather than a bare label with nothing
            // after it.
            binding.voucherHashTextView.text = if (purchaseHistory.voucherHash == null || purchaseHistory.voucherHash!!.isBlank()) "" else binding.root.context.getString(R.string.activity_purchase_discount_code) + purchaseHistory.voucherHash
            purchaseHistory.paymentBillNumber?.let {
                binding.paymentNumberTextView.text = binding.root.context.getString(R.string.activity_purchase_payment_num) + purchaseHistory.paymentBillNumber
            } ?: run { binding.paymentNumberTextView.gone() }
            binding.parentSsoIdTextView.text = binding.root.context.getString(R.string.activity_purchase_family_id) + purchaseHistory.parentSsoId.toString()

            // Placed after the other fields so that its visibility changes override whatever the
            // steps above set for these views.
            if (purchaseHistory.isZypodCollaborationSubscription) {
                binding.voucherHashTextView.gone()
                binding.paymentNumberTextView.gone()
                binding.priceAfterDiscountTextView.gone()
                binding.giftImageView.show()
                binding.toDate.gone()
            }
        }

    }

}
