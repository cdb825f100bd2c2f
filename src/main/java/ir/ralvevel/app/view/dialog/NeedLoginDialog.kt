/*
 * Shows a prompt asking the user to log in, with an optional message and cancel and action
 * callbacks that setValues stores before the dialog is shown. onViewCreated applies them and fades
 * the panel in.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.ralvevel.app.databinding.DialogNeedLoginBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class NeedLoginDialog : BaseDialog() {
    private lateinit var binding: DialogNeedLoginBinding
    private var message: String? = null
    private var onCancelDialog: (() -> Unit)? = null
    private var onAction: (() -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNeedLoginBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits 500 ms, then animates the panel over 300 ms to translationY 0 and full alpha.
        binding.dialogParent.postDelayed({
            binding.dialogParent.animate().translationY(0f).alpha(1F).setDuration(300).start()
        }, 500)

        // With no message, the description keeps the text from the layout.
        if (message != null) {
            binding.dialogDescription.text = message
        }
        // Dismissal happens on every click, even when setValues was never called and no callback
        // exists.
        binding.btnAction.setRalvevelClickListener {
            onAction?.let { a -> a() }
            dismiss()
        }
        binding.btnClose.setRalvevelClickListener {
            onCancelDialog?.let { a -> a() }
            dismiss()
        }

    }

    fun setValues(
        message: String,
        onCancel: () -> Unit,
        onAction: () -> Unit
    ): NeedLoginDialog {
        this.message = message
        this.onCancelDialog = onCancel
        this.onAction = onAction
        return this
    }


}
