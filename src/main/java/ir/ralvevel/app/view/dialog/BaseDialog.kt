package ir.ralvevel.app.view.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * The base of the app's dialogs; DialogManager shows each one as a DialogFragment.
 */
abstract class BaseDialog : DialogFragment() {

    /** Slides the dialog's content down out of sight, then dismisses the dialog. */
    fun closeDialog(dialogParent: View) {
        dialogParent.animate().translationY(dialogParent.height.toFloat()).alpha(0f).setDuration(300)
            .withEndAction { dismissAllowingStateLoss() }.start()
    }
}
