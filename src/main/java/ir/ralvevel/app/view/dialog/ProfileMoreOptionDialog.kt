/*
 * Pairs five clickable views with five callbacks by position: setValues stores the callbacks as a
 * list, and onViewCreated binds the view at each index to the callback at that index.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.ralvevel.app.databinding.DialogProfileMoreOptionBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener

/**
 * The profile's more-options menu: parent settings, log out, about and privacy. Each choice closes
 * the menu and runs its action; the close button runs onDismiss.
 */
class ProfileMoreOptionDialog : BaseDialog() {
    private lateinit var binding: DialogProfileMoreOptionBinding
    /**
     * Empty until setValues runs; getOrNull then yields null, so a click only dismisses.
     */
    private var actions: List<() -> Unit> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProfileMoreOptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order must match setValues: parent settings at index 0 through the close button at
        // index 4; reordering one list alone gives a view another option's action.
        listOf(binding.parentSettingTextView, binding.logOutTextView, binding.aboutUsTextView, binding.privacyTextView, binding.btnClose)
            .forEachIndexed { i, option ->
                option.setRalvevelClickListener {
                    dismiss()
                    // Looked up at click time, so setValues may also run after the view exists.
                    actions.getOrNull(i)?.invoke()
                }
            }
    }

    fun setValues(onSetting: () -> Unit, onLogOut: () -> Unit, onAboutUs: () -> Unit, onPrivacy: () -> Unit, onDismiss: () -> Unit): ProfileMoreOptionDialog {
        actions = listOf(onSetting, onLogOut, onAboutUs, onPrivacy, onDismiss)
        return this
    }
}
