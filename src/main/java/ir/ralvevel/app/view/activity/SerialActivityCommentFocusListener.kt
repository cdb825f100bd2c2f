/*
 * Blocks the comment box for signed-out users. When the box gains focus without a login, the view
 * model is told, focus is dropped, and a must-login dialog offers to open the login screen.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import ir.ralvevel.app.R
import ir.ralvevel.app.view.dialog.DialogManager

class SerialActivityCommentFocusListener(
    val activity: SerialActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus, or gaining it while logged in, does nothing.
        if (hasFocus && !activity.viewModel.isLoggedIn()) {
            activity.commentViewmodel.clickOnCommentNotLogin()
            activity.binding.writeCommentEditText?.clearFocus()
            DialogManager.showMustLoginDialog(
                activity,
                { activity.showLoginActivity(false) },
                {},
                activity.resources.getString(R.string.layout_must_login_comment)
            )
        }
    }
}
