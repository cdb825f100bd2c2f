/*
 * Confirms removing a favourite: setValues stores the thumbnail and the removal action,
 * onViewCreated loads the thumbnail once, and the action is read when the button is clicked.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.ralvevel.app.databinding.DialogUnFavBinding
import ir.ralvevel.app.util.extension.loadImage
import ir.ralvevel.app.util.extension.setRalvevelClickListener

/**
 * Asks before a video leaves the favourites: shows its thumbnail; the action button runs the
 * removal, the close button only dismisses.
 */
class UnFavDialog : BaseDialog() {
    private lateinit var binding: DialogUnFavBinding
    private var thumbnail: String? = null
    /**
     * Left null when setValues is never called, and the action button then only dismisses.
     */
    private var onAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUnFavBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The thumbnail is read only here, so setValues must come before the view is created for
        // it to appear.
        binding.videoImageView.loadImage(thumbnail)
        binding.btnAction.setRalvevelClickListener {
            onAction?.let { a -> a() }
            dismiss()
        }
        binding.btnClose.setRalvevelClickListener { dismiss() }
    }

    fun setValues(thumbnail: String?, onAction: () -> Unit): UnFavDialog {
        this.thumbnail = thumbnail
        this.onAction = onAction
        return this
    }
}
