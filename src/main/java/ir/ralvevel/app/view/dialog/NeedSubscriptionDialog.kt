/*
 * Shows a subscription prompt with a title, a message, and three actions: a main button, a
 * free-videos button and a close icon. setValues stores the texts and callbacks, and onViewCreated
 * later copies the texts into the views and wires the buttons. Each button runs its callback, if
 * one is set, and then dismisses the dialog.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.widget.ImageButton

class NeedSubscriptionDialog : BaseDialog() {

    /**
     * The three callbacks are lateinit; if setValues has not run (for example after the dialog is
     * recreated), a button tap only dismisses the dialog.
     */
    lateinit var onAction: () -> Unit
    lateinit var onClose: () -> Unit
    lateinit var onFreeVideos: () -> Unit
    /**
     * These texts are read only once, in onViewCreated, so later changes do not reach the screen.
     * A null value leaves its TextView empty.
     */
    var message: String? = null
    var onActionLabel: String? = null
    var onFreeVideoLabel: String? = null
    var tittle: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_need_subscription, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.txtTittle).text = tittle
        requireView().findViewById<TextView>(R.id.dialogDescription).text = message
        requireView().findViewById<TextView>(R.id.btnAction).text = onActionLabel
        requireView().findViewById<TextView>(R.id.btnFreeVideos).text = onFreeVideoLabel

        // About 500 ms after the view is created, isCancelable is set to true, so back-press and
        // outside-touch cancelling can start from then on.
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent)
            .postDelayed({
                isCancelable = true
            }, 500)

        // The callback runs before dismiss, so it runs while the dialog is still showing.
        requireView().findViewById<TextView>(R.id.btnAction).setRalvevelClickListener {
            if (::onAction.isInitialized) onAction.invoke()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btnFreeVideos).setRalvevelClickListener {
            if (::onFreeVideos.isInitialized) onFreeVideos.invoke()
            dismiss()
        }
        requireView().findViewById<ImageButton>(R.id.btnClose).setRalvevelClickListener {
            if (::onClose.isInitialized) onClose.invoke()
            dismiss()
        }

    }

    /**
     * Returns this so the call can be chained. It must run before the view is created, or the
     * labels stay empty.
     */
    fun setValues(
        message: String,
        onActionLabel: String,
        onFreeVideoLabel: String,
        tittle: String,
        onFreeVideos: () -> Unit,
        onAction: () -> Unit,
        onClose: () -> Unit
    ): NeedSubscriptionDialog {
        this.message = message
        this.onFreeVideos = onFreeVideos
        this.onAction = onAction
        this.onClose = onClose
        this.onActionLabel = onActionLabel
        this.onFreeVideoLabel = onFreeVideoLabel
        this.tittle = tittle
        return this
    }
}
