/*
 * Shows the invoice for the plan held in a SubscriptionViewModel shared through the activity, and
 * starts payment from it. Every view is filled once in onViewCreated from selectedPlan. If
 * selectedPlan is null, the image, name and price lines still run, but the voucher, tax and total
 * fields keep their layout text. Both buttons call payThePrice with the plan's voucher and differ
 * only in the first argument.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.loadImage
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.toCurrency
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

class SubscriptionSetVoucherFragment:BaseFragment(){

    lateinit var viewModel: SubscriptionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so any fragment of that activity gets the same instance and the
        // same selectedPlan. It is assigned here because onViewCreated reads it next.
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)
        return inflater.inflate(R.layout.fragment_subscription_voucher, container , false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.planImage).loadImage(viewModel.selectedPlan?.imageHash)
        requireView().findViewById<TextView>(R.id.planNameTextView).text = viewModel.selectedPlanName()+" : "
        requireView().findViewById<TextView>(R.id.planPriceTextView).text = viewModel.selectedPlan?.beforeDiscountPrice?.toCurrency().plus("  تومان ")
        viewModel.selectedPlan?.let { plan ->
            if (plan.discountPrice != 0){
                plan.discountPrice?.toCurrency()
            }
            requireView().findViewById<TextView>(R.id.voucherTextView).text = plan.discountPrice?.toCurrency().plus(" تومان ")
            // The plan's tax on the price after the voucher is added, as the gateway charges it.
            val tax = (plan.price.toFloat() * plan.taxRate).toInt()
            requireView().findViewById<TextView>(R.id.taxTextView).text = tax.toCurrency().plus(" تومان ")
            // Worked example: price 100000 and taxRate 0.09 give tax 9000 and total 109000. toInt
            // truncates, so a tax of 9000.9 shows as 9000.
            requireView().findViewById<TextView>(R.id.lastPriceTextView).text = (plan.price + tax).toCurrency().plus("  تومان ")

        }

        requireView().findViewById<TextView>(R.id.btnPayFactor).setRalvevelClickListener {
            // Skipped when the fragment is no longer attached. The activity supplies both the
            // context and the result registry that payThePrice takes.
            activity?.let {
                viewModel.payThePrice(false, "", it,it.activityResultRegistry , viewModel.selectedPlan?.voucher)
            }

        }
        // The payment link goes to the parent's phone instead; the screen shows it was sent.
        requireView().findViewById<TextView>(R.id.btnSendLinkToParent).setRalvevelClickListener {
            activity?.let {
                viewModel.payThePrice(true, "", it, it.activityResultRegistry, viewModel.selectedPlan?.voucher)
            }
        }
    }

    override fun fragmentTag(): String {
        return " SetVoucherFragment"
    }

}
