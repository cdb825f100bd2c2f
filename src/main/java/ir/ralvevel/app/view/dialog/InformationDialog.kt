/*
 * Shows a single-button message dialog. setValues stores the text and callback. onViewCreated
 * fills the reused confirmation layout, hides its negative button and animates the panel in. The
 * positive button is routed through InformationDialogClickListener, which runs onPositive and then
 * dismisses the dialog.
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
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.view.widget.ImageButton

class InformationDialog: BaseDialog() {

    private var message: String? = null
    /**
     * Public because InformationDialogClickListener calls it from outside this class.
     */
    var onPositive: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_confirmation, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // message and onPositive exist only in memory from setValues, so a dialog recreated by the
        // system shows no text and its click only closes it.
        requireView().findViewById<TextView>(R.id.dialogDescription).text = message
        requireView().findViewById<ImageButton>(R.id.btnNegative).gone()
        try {
            // The bounce starts 500 ms after layout and lasts 700 ms. The inner try catches
            // failures when the delayed runnable fires after the view is gone, since requireView
            // then throws.
            requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed(
                {
                    try {
                        YoYo.with(Techniques.BounceInUp)
                            .duration(700)
                            .playOn(requireView().findViewById<ConstraintLayout>(R.id.dialogParent));
                    } catch (ex: Exception) {
                        Logger.e(ex)
                    }
                },
                500
            )
        } catch (ex: Exception) {
            Logger.e(ex)
        }
        // classId 0 selects the InformationDialog branch of the shared listener. Any other value
        // would cast this dialog to an activity and throw.
        requireView().findViewById<ImageButton>(R.id.btnPositive)
            .setOnClickListener(InformationDialogClickListener(this,0))
    }

    fun setValues(message: String, onPositive: () -> Unit): InformationDialog {
        this.message = message
        this.onPositive = onPositive
        return this
    }
}
