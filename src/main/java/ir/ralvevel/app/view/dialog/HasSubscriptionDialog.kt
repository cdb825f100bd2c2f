/*
 * Shows a dialog naming the subscription the user has purchased, with a countdown of its remaining
 * time. Its data comes from a SubscriptionViewModel scoped to the host activity and is observed
 * with the view lifecycle, so updates stop when the view is destroyed. The caller's callback, set
 * through setValues, runs from onDismiss.
 */
package ir.ralvevel.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.ralvevel.app.databinding.DialogHasSubscriptionBinding
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

class HasSubscriptionDialog : BaseDialog() {
    lateinit var binding: DialogHasSubscriptionBinding
    lateinit var onDismissClicked: (() -> Unit)
    lateinit var viewModel: SubscriptionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Using requireActivity() as the owner shares this view model instance with the activity
        // and its other fragments, so values posted there reach this dialog. It throws if the
        // fragment is not attached.
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)
        binding = DialogHasSubscriptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        if (::binding.isInitialized) {
            binding.btnAction.setRalvevelClickListener {
                // The button dismisses only once a callback has been set; otherwise tapping it
                // does nothing.
                if (::onDismissClicked.isInitialized) {
                    dismiss()
                }
            }
        }

        viewModel.remainTimer.observe(
            viewLifecycleOwner
        ) {
            // A non-positive remaining time hides the whole timer widget instead of starting a
            // countdown at zero or below.
            if (it.isPositive) {
                binding.timerWidget.timerProgramCountdown.startCountDown(it.getTimeMilSec())
            } else {
                binding.timerWidget.root.gone()
            }
        }

        viewModel.purchasedSubscriptionName.observe(viewLifecycleOwner) {
            binding.subscriptionName.text = it
        }


    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setValues(onDismissClicked: () -> Unit): HasSubscriptionDialog {
        this.onDismissClicked = onDismissClicked
        return this
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Invoked on every dismissal, including back and outside taps, not just the button; skipped
        // if setValues was never called.
        if (::onDismissClicked.isInitialized) onDismissClicked.invoke()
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
