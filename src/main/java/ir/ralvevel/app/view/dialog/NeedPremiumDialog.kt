/*
 * Shows a premium-required prompt with a title, a message and two buttons. setValues stores the
 * text and both callbacks on the instance, and onViewCreated binds the text and animates the panel
 * in after a delay. Each button runs its callback, if one is set, and then dismisses the dialog.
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

class NeedPremiumDialog: BaseDialog() {

    var message:String?=null
    /**
     * Both callbacks are lateinit rather than defaulted, so the click handlers check
     * isInitialized. A dialog recreated by the system without setValues has neither callback, and
     * its buttons then only close it.
     */
    lateinit var onCancelDialog: () -> Unit
    lateinit var onAction: () -> Unit
    var tittle: String?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_need_premium, container)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.txtTittle).text = tittle
        requireView().findViewById<TextView>(R.id.dialogDescription).text = message
        // Starts a 700 ms bounce 500 ms after layout. Errors inside the delayed runnable, such as
        // requireView throwing once the view is gone, are logged rather than crashing.
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed(
            {
                try {
                    YoYo.with(Techniques.BounceInUp)
                        .duration(700)
                        .playOn(requireView().findViewById(R.id.dialogParent))
                } catch (ex: Exception) {
                    Logger.e(ex)
                }
            },
            500
        )
        requireView().findViewById<ImageButton>(R.id.btnPositive).setRalvevelClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still attached.
            if (::onAction.isInitialized) onAction()
            dismiss()
        }

        requireView().findViewById<ImageButton>(R.id.btnNegative).setRalvevelClickListener {
            if (::onCancelDialog.isInitialized) onCancelDialog()
            dismiss()
        }
    }

    fun setValues(message: String, tittle: String, onCancel: () -> Unit,onAction: () -> Unit): NeedPremiumDialog {
        this.message = message
        this.onCancelDialog = onCancel
        this.onAction = onAction
        this.tittle = tittle
        return this
    }
}
