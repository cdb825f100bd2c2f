/*
 * Routes a second set of LiveData updates by $id. Id 0 shows or hides LoginActivity's loading
 * dialog from a Boolean, id 1 treats a String as a URL to open from SingleVideoActivity, and any
 * other id switches SettingEnterPasswordFragment into its forget-password layout.
 */
package ir.ralvevel.app.view.activity

import android.net.Uri
import androidx.lifecycle.Observer
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hasHost
import ir.ralvevel.app.util.extension.openUrlInBrowser
import ir.ralvevel.app.view.fragment.SettingEnterPasswordFragment
import ir.ralvevel.app.viewmodel.SettingViewModel

class LoginActivityObserver4(@JvmField val `$owner`: Any?, @JvmField val `$id`: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (`$id`) {
            0 -> {
                val `this`: LoginActivity? = `$owner` as LoginActivity
                val it = t as Boolean?
                if (it!!) `this`!!.showLoadingDialog() else `this`!!.hideLoadingDialog()
            }
            1 -> {
                val `this`: SingleVideoActivity? = `$owner` as SingleVideoActivity
                val url = t as String?
                if (url != null && url.isNotEmpty()) {
                    // A URL containing ACTION_OPEN_FILM, matched regardless of case, finishes this
                    // activity first, but handling continues below, so the link is still opened.
                    if (url.contains(`this`!!.ACTION_OPEN_FILM, true)) {
                        `this`.finish()
                    }
                    // Links of the app's own host are handled in-app, others open in the browser
                    if (url.hasHost("deeplink-host.example")) {
                        // Matching links go to handleDeepLink with an empty callback and then
                        // return, so they never reach the browser.
                        `this`.handleDeepLink(url, Uri.parse(url), { })
                        return
                    }
                    `this`.openUrlInBrowser(url)
                }
            }
            else -> {
                val `this`: SettingEnterPasswordFragment? = `$owner` as SettingEnterPasswordFragment?
                if (t as SettingViewModel.SettingDialogState? == SettingViewModel.SettingDialogState.FORGET_PASSWORD) {
                    `this`!!.binding.passwordSubTittle.text =
                        `this`.getString(R.string.setting_dialog_enter_sms_password)
                    `this`.binding.passwordImageView.gone()
                    `this`.binding.setPasswordTextView.gone()
                }
            }
        }
    }

}
