/*
 * Shows a log-out confirmation whose two action buttons run callbacks supplied by the caller.
 * setValues stores those callbacks and returns the dialog for chaining. onViewCreated wires the
 * buttons after onCreateView has inflated the binding. An action button with no callback set does
 * nothing, while the close button always dismisses.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import ir.ralvevel.app.databinding.DialogLogOutBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class LogOutDialog : BaseDialog() {
    lateinit var binding: DialogLogOutBinding
    /**
     * btnAction runs this callback, which setValues fills from its second argument. Neither
     * callback is written to the Bundle, so a recreated dialog starts with both null.
     */
    private var onRemoveClick: (() -> Unit)? = null
    private var onActionClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLogOutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            binding.btnClose.setRalvevelClickListener { dismiss() }
            // The dialog is dismissed only after a callback has run, so if setValues was never
            // called this click leaves the dialog open.
            binding.btnAction.setRalvevelClickListener {
                onRemoveClick?.let {
                    it()
                    dismiss()
                }
            }

            binding.logOutButton.setRalvevelClickListener {
                this.onActionClick?.let {
                    it()
                    dismiss()
                }
            }
        }
    }

    fun setValues(onActionClick: () -> Unit, onRemoveClick: () -> Unit): LogOutDialog {
        this.onRemoveClick = onRemoveClick
        this.onActionClick = onActionClick
        return this
    }

    override fun onDestroyView() {
        // Clears the Dialog's dismiss message before the base class tears down the view.
        if (dialog != null) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
