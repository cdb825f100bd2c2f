/*
 * Shows a rating prompt with a go button, a remind-me button, a do-not-show checkbox and a close
 * button. A caller supplies the three callbacks through setValues, which returns the same instance
 * for chaining, then shows the dialog; onViewCreated wires each control and schedules the entry
 * animation on dialogParent.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.widget.ImageButton

/**
 * Rating prompt; all three callbacks are lateinit and set by setValues; a button whose callback
 * was never set, as after the system recreates the dialog, only closes it.
 */
class RateDialog : BaseDialog() {
    lateinit var onGoAction: (() -> Unit)
    lateinit var onRememberMe: (() -> Unit)
    lateinit var onDontShowAction: (() -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.dialog_rate, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation waits 200 ms and runs 400 ms; the catch logs the IllegalStateException
        // requireView throws if the view was destroyed before the delayed runnable fires.
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
            try {
                YoYo.with(Techniques.BounceInUp).duration(400).playOn(requireView().findViewById(R.id.dialogParent))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }, 200)
        // Unlike the other controls, the go button ends by passing dialogParent to closeDialog
        // rather than calling dismiss directly.
        requireView().findViewById<TextView>(R.id.btnAction).setRalvevelClickListener {
            if (::onGoAction.isInitialized) onGoAction()
            closeDialog(requireView().findViewById(R.id.dialogParent))
        }
        requireView().findViewById<TextView>(R.id.btnRememberMe).setRalvevelClickListener {
            if (::onRememberMe.isInitialized) onRememberMe()
            dismiss()
        }

        // Any click on the checkbox, whichever state it toggles to, runs onDontShowAction and
        // closes the dialog, so its checked state is never read here.
        requireView().findViewById<AppCompatCheckBox>(R.id.dontShowCheckBox).setRalvevelClickListener {
            if (::onDontShowAction.isInitialized) onDontShowAction()
            dismiss()
        }

        // Close runs no callback, unlike the other three controls.
        requireView().findViewById<ImageButton>(R.id.btnClose).setRalvevelClickListener {
            dismiss()
        }
    }

    fun setValues(onGoAction: () -> Unit, onRememberMe: () -> Unit, onDontShowAction: () -> Unit): RateDialog {
        this.onGoAction = onGoAction
        this.onRememberMe = onRememberMe
        this.onDontShowAction = onDontShowAction
        return this
    }
}
