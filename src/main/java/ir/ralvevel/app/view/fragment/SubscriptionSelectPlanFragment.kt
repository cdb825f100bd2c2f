/*
 * Inflates the plan layout without view binding and finds its views by id each time they are
 * needed, using the activity-scoped SubscriptionViewModel as shared state. Three observers feed
 * plan lists and the voucher flag back into initSubscriptionList and changeVoucherButtonsState.
 * Applying or deleting a voucher goes through the view model, and choosing a plan stores it as
 * selectedPlan before the screen moves on.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.activity.MainActivityObserver15
import ir.ralvevel.app.view.activity.MainActivityObserver6
import ir.ralvevel.app.view.activity.MainActivityObserver7
import ir.ralvevel.app.view.adapter.SubscriptionsAdapter
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

/**
 * The plan list of the subscription screen, with the voucher field. Choosing a plan moves the
 * activity-scoped SubscriptionViewModel on to the voucher (invoice) state.
 */
class SubscriptionSelectPlanFragment : BaseFragment() {

    /**
     * Set in onCreateView from the activity's store, so it is the same instance that other
     * subscription fragments use; for example, the payment web page reads selectedPlan from it.
     */
    lateinit var viewModel: SubscriptionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)
        return inflater.inflate(R.layout.fragment_subscription_choose, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set once here; the adapter is set only in initSubscriptionList,
        // when a plan list is delivered.
        view.findViewById<RecyclerView>(R.id.subscriptionsList).layoutManager = LinearLayoutManager(requireContext())

        val edtVoucher = view.findViewById<EditText>(R.id.edt_voucher)
        view.findViewById<TextView>(R.id.btn_set_voucher).setRalvevelClickListener {
            viewModel.checkVoucher(edtVoucher.text.toString())
        }
        // Removing the voucher brings back the plans' own prices.
        view.findViewById<TextView>(R.id.btn_delete_voucher).setRalvevelClickListener {
            edtVoucher.text.clear()
            viewModel.resetVoucherPref()
            viewModel.setVoucherFlag(false)
            // The plain plan list is copied over the discounted one, and it may be null if the
            // plans have not loaded yet.
            viewModel.subscriptionPlansAfterVoucher.value = viewModel.subscriptionPlans.value
        }

        viewModel.subscriptionPlans.observe(viewLifecycleOwner, MainActivityObserver7(this, 4))
        viewModel.subscriptionPlansAfterVoucher.observe(viewLifecycleOwner, MainActivityObserver15(this, 3))
        viewModel.voucherIsSet.observe(viewLifecycleOwner, MainActivityObserver6(this, 4))
    }

    /**
     * Non-SubscriptionModel entries, including nulls, are dropped, and an empty list yields an
     * empty adapter. On a click the plan is stored as selectedPlan before showSetVoucherState
     * runs. requireView throws if the view does not exist, so this works only while the view is
     * alive.
     */
    fun initSubscriptionList(plans: List<Any?>) {
        requireView().findViewById<RecyclerView>(R.id.subscriptionsList).adapter = SubscriptionsAdapter(
            plans.filterIsInstance<SubscriptionModel>().toMutableList(),
            viewModel.initialSelectedSubscription,
            onItemSelected = { plan ->
                viewModel.sendClickOnSubscriptionPlan(plan.name)
                viewModel.selectedPlan = plan
                viewModel.showSetVoucherState(viewModel.getProductId(), requireActivity(), requireActivity().activityResultRegistry)
            },
            onItemSelectedBackground = { viewModel.selectedBackgroundColor = it }
        )
    }

    /**
     * With a voucher set only its delete button shows; without one it can be typed and applied.
     */
    fun changeVoucherButtonsState(isVoucherSet: Boolean) {
        // Both branches set both buttons, so the result does not depend on their earlier state.
        requireView().findViewById<EditText>(R.id.edt_voucher).isEnabled = !isVoucherSet
        if (isVoucherSet) {
            requireView().findViewById<TextView>(R.id.btn_set_voucher).gone()
            requireView().findViewById<TextView>(R.id.btn_delete_voucher).show()
        } else {
            requireView().findViewById<TextView>(R.id.btn_set_voucher).show()
            requireView().findViewById<TextView>(R.id.btn_delete_voucher).gone()
        }
    }

    override fun fragmentTag(): String {
        return "SubscriptionSelectPlanFragment"
    }
}
