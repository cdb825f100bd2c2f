/*
 * Shows an invoice for a chosen subscription: the plan name, the pre-discount price, the discount,
 * the tax and the final amount, each followed by the toman label. The caller passes the model and
 * two callbacks to setValues before the view is created. onViewCreated then wires the buttons and
 * fills the text views, and skips any part whose value was not set.
 */
package ir.ralvevel.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.DialogFactorBinding
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.toCurrency

class FactorDialog : BaseDialog() {
    lateinit var binding: DialogFactorBinding
    lateinit var onCloseClick: () -> Unit
    lateinit var onActionClick: () -> Unit
    lateinit var subscriptionModel: SubscriptionModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFactorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::binding.isInitialized) binding.apply {
            btnClose.setRalvevelClickListener {
                if (::onCloseClick.isInitialized) {
                    onCloseClick()
                }
                dismiss()
            }
            // Unlike the close button, this one runs its callback without dismissing, so the
            // caller decides whether the dialog stays open.
            btnSetVoucher.setRalvevelClickListener {
                if (::onActionClick.isInitialized) {
                    onActionClick()
                }
            }
            if (::subscriptionModel.isInitialized) subscriptionModel.let {

                planNameTextView.text = "${it.name} : "
                planPriceTextView.text =
                    "${it.beforeDiscountPrice.toCurrency()}${this@FactorDialog.getString(R.string.subscription_activity_toman)}"
                voucherTextView.text =
                    "${it.discountPrice.toCurrency()}${this@FactorDialog.getString(R.string.subscription_activity_toman)}"

                // Tax is taken on price and truncated toward zero by toInt. For example, price
                // 100000 with taxRate 0.09 gives taxValue 9000.
                val taxValue = (it.price.toFloat() * it.taxRate).toInt()
                // The binding exposes this view as nullable, so the tax line is set only when the
                // inflated layout contains it.
                taxTextView?.text = "${taxValue.toCurrency()}${getString(R.string.subscription_activity_toman)}"
                
                // The final amount adds the tax to price, not to beforeDiscountPrice. With the
                // numbers above it is 109000 before currency formatting.
                lastPriceTextView.text = "${(it.price + taxValue).toCurrency()}${this@FactorDialog.getString(R.string.subscription_activity_toman)}"
            }
        }
    }

    fun setValues(subscriptionModel: SubscriptionModel, onActionClick: () -> Unit, onCloseClick: () -> Unit): FactorDialog {
        this.onActionClick = onActionClick
        this.onCloseClick = onCloseClick
        this.subscriptionModel = subscriptionModel

        return this
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        if (dialog != null) dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
