/*
 * Shows the fixed dialog_vpn layout with a single close button, taking no text or callbacks from
 * the caller. It bounces in 200 ms after layout and the animation lasts 400 ms, which is quicker
 * than the other dialogs here.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.widget.ImageButton

class VpnDialog : BaseDialog() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_vpn, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the delayed block is wrapped in try, so a failure while posting it propagates out
        // of onViewCreated.
        requireView().findViewById<ConstraintLayout>(R.id.dialogParent).postDelayed({
            try {
                YoYo.with(Techniques.BounceInUp)
                    .duration(400)
                    .playOn(requireView().findViewById(R.id.dialogParent))
            } catch (ex: Exception) {
                Logger.e(ex)
            }
        }, 200)
        requireView().findViewById<ImageButton>(R.id.btnClose).setRalvevelClickListener {
            dismiss()
        }
    }

    /**
     * Takes no arguments and returns this, so callers can chain it like the other dialogs'
     * setValues.
     */
    fun setValues(): VpnDialog {
        return this
    }
}
