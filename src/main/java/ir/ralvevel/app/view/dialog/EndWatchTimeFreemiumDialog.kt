/*
 * Shows a dialog at the end of free watch time that offers a subscription purchase, with its title
 * and description loaded from string resources. The caller supplies the purchase and close
 * callbacks through setValues before showing it. Each button runs its callback, if one was set,
 * and then dismisses the dialog.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.DialogEndWatchTimeFreemiumBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class EndWatchTimeFreemiumDialog : BaseDialog() {
    lateinit var onCancelDialog: () -> Unit
    lateinit var onBuyingSubscriptionClicked: () -> Unit
    lateinit var binding: DialogEndWatchTimeFreemiumBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogEndWatchTimeFreemiumBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogParent.postDelayed(
            {
            },
            500L
        )
        binding.txtTittle.text = getString(R.string.dialog_end_episode_freemium_title)
        binding.dialogDescription.text = getString(R.string.dialog_end_freemium_description)
        binding.btnBuySubscription.setRalvevelClickListener {
            // The lateinit check lets the button still dismiss the dialog when setValues was never
            // called, instead of throwing on an uninitialized property.
            if (::onBuyingSubscriptionClicked.isInitialized) {
                onBuyingSubscriptionClicked.invoke()
            }
            dismiss()
        }
        binding.btnClose.setRalvevelClickListener {
            if (::onCancelDialog.isInitialized) {
                onCancelDialog.invoke()
            }
            dismiss()
        }
    }

    /**
     * Returns the same instance so the callbacks can be set and the dialog shown in one chained
     * expression.
     */
    fun setValues(
        onBuyingSubscriptionClicked: () -> Unit,
        onCloseClicked: () -> Unit
    ): EndWatchTimeFreemiumDialog {
        this.onCancelDialog = onCloseClicked
        this.onBuyingSubscriptionClicked = onBuyingSubscriptionClicked
        return this
    }

}
