/*
 * Shows an offline notice with two buttons, each running its caller-supplied callback and then
 * dismissing the dialog. Callers pass both actions through setValues, which returns the same
 * instance for chaining, before showing it. Both fields are nullable and invoked with a safe call,
 * so if they were never set, as after the system recreates the dialog, a button only closes it.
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

class OfflineDialog : BaseDialog() {

    var onTryAgainAction: (() -> Unit)? = null
    var onDownloadsAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.dialog_offline, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bounce starts 200 ms after the view is created and lasts 400 ms; if the view is gone
        // by then, requireView throws IllegalStateException, which the catch logs instead of
        // crashing.
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
            try {
                YoYo.with(Techniques.BounceInUp).duration(400).playOn(requireView().findViewById(R.id.dialogParent))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }, 200)

        requireView().findViewById<TextView>(R.id.btnAction).setRalvevelClickListener {
            onDownloadsAction?.invoke()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.btnTryAgain).setRalvevelClickListener {
            onTryAgainAction?.invoke()
            dismiss()
        }
    }

    fun setValues(onDownloadsAction: () -> Unit, onTryAgainAction: () -> Unit): OfflineDialog {
        this.onDownloadsAction = onDownloadsAction
        this.onTryAgainAction = onTryAgainAction
        return this
    }
}
