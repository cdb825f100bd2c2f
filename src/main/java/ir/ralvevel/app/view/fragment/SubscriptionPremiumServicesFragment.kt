/*
 * Shows the premium services screen and lets the user open the subscription plan list. On button
 * click it reports the click to the activity-shared SubscriptionViewModel and then switches it to
 * the plan selection state. It also observes the subscription end time for as long as the view
 * lives. Views are wired before observers, both after the layout exists.
 */
package ir.ralvevel.app.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.activity.ActivityUpdateObserver
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

class SubscriptionPremiumServicesFragment : BaseFragment() {

    lateinit var viewModel: SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // viewModel is shared with the host activity
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)

        return inflater.inflate(R.layout.fragment_subscription_premium_services , container , false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initViews(){

        // requireView is valid here because initViews is only called from onViewCreated.
        requireView().findViewById<TextView>(R.id.btnShowSubscription).setRalvevelClickListener {
            // The click is reported before the state changes to plan selection.
            viewModel.sendClickOnSeeSubscriptionsList()
            viewModel.showSelectPlanState()
        }

    }

    fun initObservers(){

        // The end time shows the active subscription (time left) or the free allowance.
        viewModel.subscriptionTimeEnds.observe(viewLifecycleOwner, ActivityUpdateObserver(this, 4))

    }

    override fun fragmentTag(): String {
        return "SubscriptionPremiumServicesFragment"
    }
}
