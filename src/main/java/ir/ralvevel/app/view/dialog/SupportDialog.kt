/*
 * Shows a support prompt with an action button and a close button. The caller sets onAction
 * through setValues, which returns the same instance for chaining; onViewCreated wires both
 * buttons and, after 200 ms, plays a 400 ms bounce, logging the exception requireView throws if
 * the view is already gone.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.widget.ImageButton

class SupportDialog : BaseDialog() {
    lateinit var onAction: (() -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.dialog_support, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
            try {
                YoYo.with(Techniques.BounceInUp).duration(400).playOn(requireView().findViewById(R.id.dialogParent))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }, 200)

        // The action button runs onAction when it was set but does not dismiss, so the dialog
        // stays open until it is closed some other way, such as the close button.
        requireView().findViewById<TextView>(R.id.btnAction).setRalvevelClickListener {
            if (::onAction.isInitialized) onAction()
        }
        requireView().findViewById<ImageButton>(R.id.btnClose).setRalvevelClickListener {
            dismiss()
        }
    }

    fun setValues(onAction: () -> Unit): SupportDialog {
        this.onAction = onAction
        return this
    }
}
