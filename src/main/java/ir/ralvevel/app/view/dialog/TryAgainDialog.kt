/*
 * Shows a message with a retry button and a close button, built from the dialog_try_again layout.
 * Callers set the text and both callbacks through setValues before the dialog shows. onViewCreated
 * then copies the message into the layout and starts a delayed bounce-in animation. It also wires
 * each button to run its callback, if one is set, and then dismiss the dialog.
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
import ir.ralvevel.app.view.widget.ImageButton

class TryAgainDialog : BaseDialog() {

    /**
     * Assigned through setValues; a dialog recreated without it skips it when a button is clicked.
     */
    lateinit var onTry: () -> Unit
    /**
     * Run by the close button before dismissal, with the same isInitialized guard as onTry.
     */
    lateinit var onNegative: () -> Unit

    /**
     * Stays null until setValues runs, and a null message leaves the description TextView empty.
     */
    private var message: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_try_again, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.dialogDescription).text = message
        try {
            // The animation starts 500 ms after layout and lasts 700 ms. The inner catch covers
            // requireView throwing if the view is gone by the time the delayed block runs.
            view.findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
                try {
                    YoYo.with(Techniques.BounceInUp)
                        .duration(700).playOn(requireView().findViewById(R.id.dialogParent))
                } catch (ex: Exception) {
                    Logger.e(ex)
                }
            }, 500)
        } catch (ex: Exception) {
            Logger.e(ex)
        }
        view.findViewById<TextView>(R.id.btnAction).setOnClickListener {
            if (::onTry.isInitialized) onTry.invoke()
            this.dismiss()
        }
        view.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            if (::onNegative.isInitialized) onNegative.invoke()
            this.dismiss()
        }
    }

    fun setValues(
        message: String,
        onTry: () -> Unit,
        onNegative: () -> Unit
    ): TryAgainDialog {
        this.message = message
        this.onTry = onTry
        this.onNegative = onNegative
        return this
    }
}
