/*
 * Shows a reservation notice with a caller-supplied title and message, an action button and a
 * close button. setValues stores the texts and both callbacks and returns the same instance; it
 * must run before the view is created, because onViewCreated copies tittle and message into the
 * text views only once.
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

class ReservationDialog : BaseDialog() {

    var message: String? = null
    var tittle: String? = null
    lateinit var onAction: (() -> Unit)
    lateinit var onClose: (() -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_reservation, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the system recreates the dialog both fields are null again, and a TextView shows
        // null text as empty, so the dialog comes back blank.
        requireView().findViewById<TextView>(R.id.txtTittle).text = tittle
        requireView().findViewById<TextView>(R.id.dialogDescription).text = message
        // This dialog waits 500 ms and bounces for 700 ms, longer than the other dialogs; a
        // destroyed view makes requireView throw, and the catch only logs it.
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
            try {
                YoYo.with(Techniques.BounceInUp).duration(700).playOn(requireView().findViewById(R.id.dialogParent))
            } catch (e: Exception) {
                Logger.e(e)
            }
        }, 500)

        requireView().findViewById<TextView>(R.id.btnAction).setRalvevelClickListener {
            if (::onAction.isInitialized) onAction()
            dismiss()
        }
        // Closing runs onClose when it was set through setValues; a recreated dialog only closes.
        requireView().findViewById<ImageButton>(R.id.btnClose).setRalvevelClickListener {
            if (::onClose.isInitialized) onClose()
            dismiss()
        }
    }

    fun setValues(message: String, tittle: String, onAction: () -> Unit, onClose: () -> Unit): ReservationDialog {
        this.message = message
        this.onAction = onAction
        this.onClose = onClose
        this.tittle = tittle
        return this
    }
}
