/*
 * Asks the user to confirm an action. setValues stores a message and two callbacks, and
 * onViewCreated shows the message and plays a delayed bounce-in animation. Each button runs its
 * own callback, if one is set, and then dismisses the dialog.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import kotlinx.android.synthetic.main.dialog_confirmation.view.*

class ConfirmationDialog : BaseDialog() {

    // Both callbacks are supplied through setValues; when they are missing, as after the system
    // recreates the dialog, a tapped button only dismisses it.
    private lateinit var onPositive: () -> Unit
    private lateinit var onNegative: () -> Unit
    // Stays null until setValues runs, in which case the description shows no text.
    private var message: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirmation, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is read only here, so a later setValues call does not change the displayed
        // text.
        requireView().dialogDescription.text = message

        try {
            // Same delayed animation as the avatar dialog; the inner try covers a view that is
            // gone after 500 ms.
            requireView().dialogParent.postDelayed({
                try {
                    YoYo.with(Techniques.BounceInUp)
                        .duration(700)
                        .playOn(requireView().dialogParent)
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }, 500)
        } catch (e: Exception) {
            Logger.e(e)
        }

        requireView().btnPositive.setRalvevelClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            if (::onPositive.isInitialized) onPositive()
            dismiss()
        }

        requireView().btnNegative.setRalvevelClickListener {
            if (::onNegative.isInitialized) onNegative()
            dismiss()
        }
    }

    // Returns the dialog for chaining, and must be called before the view is created for the
    // message to appear.
    fun setValues(message: String, onPositive: () -> Unit, onNegative: () -> Unit): ConfirmationDialog {
        this.message = message
        this.onPositive = onPositive
        this.onNegative = onNegative
        return this
    }
}
