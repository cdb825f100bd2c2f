/*
 * Builds the profile screen: onCreate wires the age-range carousel, the username editor and the
 * avatar, subscription, logout, back and settings buttons, then subscribes to the view model's
 * LiveData so loading, messages, profile data and logout drive the UI. onResume asks the view
 * model to reload the profile and subscription status each time the screen returns, and the
 * observers registered in onCreate render what comes back. The avatar dialog is kept in
 * avatarsDialog so that avatar-list and dismiss events arriving later can reach it. Typing in the
 * username field swaps the update button and the avatar button.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gigamole.library.ShadowLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hideKeyboard
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.AgeRangeAdapter
import ir.ralvevel.app.view.dialog.AvatarsDialog
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.viewmodel.ProfileViewModel

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity, so it survives configuration changes.
     */
    val viewModel by viewModels<ProfileViewModel>()
    /**
     * Null until the avatar button is first pressed. The reference is kept after dismissal, so
     * later events still reach the last dialog shown.
     */
    var avatarsDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        // The lock overlay's renew button records the renewal click (the locker then opens the
        // password-guarded settings), while its exit button records the exit and closes this screen.
        initializeUsageTimerLocker(
            findViewById<View>(R.id.usageTimerLockView)
                .findViewById<TextView>(R.id.renewalButton),
            findViewById<View>(R.id.usageTimerLockView)
                .findViewById<TextView>(R.id.exitButton),
            { usageTimerViewModel.clickOnRenewalTimerDialog() },
            { usageTimerViewModel.clickOnExitTimerDialog(); finish() }
        )
        findViewById<RecyclerView>(R.id.ageRangeList).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A null itemAnimator turns off item change animations in the age list.
        findViewById<RecyclerView>(R.id.ageRangeList).itemAnimator = null
        val age: IntArray = resources.getIntArray(R.array.ages)
        // The ages come from the R.array.ages resource, and the selection callback ignores the
        // chosen id.
        val ageRangeAdapter = AgeRangeAdapter(
            age.toMutableList(),
            { ageId: Int -> }
        )
        findViewById<RecyclerView>(R.id.ageRangeList).adapter = ageRangeAdapter
        findViewById<AppCompatImageView>(R.id.rightArrow).setOnClickListener {
            val layoutManager =
                (findViewById<RecyclerView>(R.id.ageRangeList).layoutManager as LinearLayoutManager)
            // The right arrow moves one item past the last fully visible one, unless that is
            // already the last item. For example, with 8 items and item 4 last fully visible, it
            // scrolls to 5, and at 7 nothing happens. When no item is fully visible, the position
            // is -1 and the scroll goes to 0.
            if (layoutManager.findLastCompletelyVisibleItemPosition() < (ageRangeAdapter.itemCount - 1)) {
                layoutManager.scrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition() + 1)
            }
        }
        findViewById<AppCompatImageView>(R.id.leftArrow).setOnClickListener {
            val layoutManager =
                (findViewById<RecyclerView>(R.id.ageRangeList).layoutManager as LinearLayoutManager)
            // The left arrow is the mirror case: it scrolls to one before the first fully visible
            // item, and does nothing at position 0 or at -1 (none fully visible).
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                layoutManager.scrollToPosition(layoutManager.findFirstCompletelyVisibleItemPosition() - 1)
            }
        }

        // The badge stays visible until the settings click has been recorded by the view model.
        if (viewModel.settingIconIsClicked())
            findViewById<View>(R.id.settingIconBadge).gone()
        else findViewById<View>(R.id.settingIconBadge).show()

        findViewById<EditText>(R.id.edtUsername).setTvFocusableChange()
        // The update button points up to the username only while the username has focus. NO_ID
        // otherwise leaves the up move to default focus search.
        findViewById<EditText>(R.id.edtUsername).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) findViewById<TextView>(R.id.btnUpdateProfile).nextFocusUpId =
                R.id.edtUsername
            else findViewById<TextView>(R.id.btnUpdateProfile).nextFocusUpId =
                View.NO_ID
        }
        findViewById<EditText>(R.id.edtUsername).showSoftInputOnFocus = true
        findViewById<EditText>(R.id.edtUsername).addTextChangedListener {
            showProfileEditButtons()
        }

        findViewById<TextView>(R.id.btnUpdateProfile).setTvFocusableChange()
        // Focus and keyboard are dropped before the text is read. setNewName runs before
        // updateProfile, and the success message is built here, before the update, from
        // getNewUserName.
        findViewById<TextView>(R.id.btnUpdateProfile).setRalvevelClickListener {
            findViewById<TextView>(R.id.btnUpdateProfile).clearFocus()
            findViewById<EditText>(R.id.edtUsername).clearFocus()
            hideKeyboard(findViewById<EditText>(R.id.edtUsername))
            viewModel.setNewName(findViewById<EditText>(R.id.edtUsername).text.toString())
            viewModel.updateProfile(getString(R.string.profile_updated_successfully, viewModel.getNewUserName(this)))
        }

        findViewById<ImageButton>(R.id.editAvatar).setTvFocusableChange()
        findViewById<ImageButton>(R.id.editAvatar).setRalvevelClickListener {
            findViewById<ImageButton>(R.id.editAvatar).clearFocus()
            showAvatarsDialog()
        }

        findViewById<TextView>(R.id.btnBuySubscription).setTvFocusableChange()
        findViewById<TextView>(R.id.btnBuySubscription).setRalvevelClickListener {
            findViewById<TextView>(R.id.btnBuySubscription).clearFocus()
            SubscriptionActivity.showSubscription(this, "example://app.example/subscription")
        }

        findViewById<ImageButton>(R.id.btnLogout).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnLogout).setRalvevelClickListener {
            findViewById<ImageButton>(R.id.btnLogout).clearFocus()
            findViewById<TextView>(R.id.btnUpdateProfile).clearFocus()
            findViewById<EditText>(R.id.edtUsername).clearFocus()
            showConfirmLogoutDialog()
        }
        findViewById<ImageButton>(R.id.btnBack).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnBack).setRalvevelClickListener {
            findViewById<ImageButton>(R.id.btnBack).clearFocus()
            finish()
        }
        findViewById<ShadowLayout>(R.id.supportBtn).setTvFocusableChange()
        // The support button and image are hidden and given an empty click handler, so the button
        // currently does nothing.
        findViewById<ShadowLayout>(R.id.supportBtn).gone()
        findViewById<View>(R.id.supportImage).gone()
        findViewById<ShadowLayout>(R.id.supportBtn).setRalvevelClickListener { }

        findViewById<ImageButton>(R.id.btnSetting).setTvFocusableChange()
        findViewById<ImageButton>(R.id.btnSetting).setRalvevelClickListener {
            findViewById<ImageButton>(R.id.btnSetting).clearFocus()
            // The badge is hidden at once here, while setSettingIconIsClicked records the click
            // for later runs of onCreate.
            findViewById<View>(R.id.settingIconBadge).gone()
            viewModel.setSettingIconIsClicked()
            SettingActivity.showSettingActivity(this, "with_password")
        }

        usageTimerViewModel.usageTimerIsFinished.observe(this, Observer {
            // Only true shows the lock overlay, and a false value does not hide it again.
            if (it) findViewById<View>(R.id.usageTimerLockView).show()
        })
        viewModel.newProfile.observe(this, Observer {
            // postValue hands the new profile to the profile observer on a later main-thread pass
            // rather than synchronously.
            viewModel.profile.postValue(it)
        })
        viewModel.subscriptionTimeEnds.observe(this, ProfileActivityLambda4(this, 0))
        viewModel.messageEvent.observe(this, Observer {
            it.showToast(this)
        })
        viewModel.errorEvent.observe(this, Observer {
            it.showToast(this)
        })
        viewModel.loading.observe(this, Observer {
            if (it)
                showLoadingDialog()
            else hideLoadingDialog()
        })
        viewModel.profile.observe(this, ProfileActivityLambda11(this, 0))
        // The safe call makes this a no-op if the avatar dialog was never opened.
        viewModel.dismissAvatarsPopup.observe(this, Observer {
            avatarsDialog?.dismiss()
        })
        // Avatars are delivered only when the stored dialog is an AvatarsDialog, and are otherwise
        // ignored.
        viewModel.avatars.observe(this, Observer {
            (avatarsDialog as? AvatarsDialog)?.setAvatars(it)
        })

        viewModel.userLoggedOut.observe(this, Observer {
            // A false value is ignored, and only a completed logout resets the app.
            if (it) resetApp()
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate, so the screen
        // always refetches profile and subscription data.
        viewModel.getProfile()
        viewModel.updateActiveSubscriptionStatus()
    }

    private fun showAvatarsDialog() {
        // The dialog is shown before the avatars are requested, so the list arrives later through
        // the avatars observer. Picking an avatar stores it and then saves the profile with the
        // same success message as the name update.
        avatarsDialog = DialogManager.showAvatarsDialog(this, viewModel.userAvatar) { avatar ->
            viewModel.setNewAvatar(avatar)
            viewModel.updateProfile(getString(R.string.profile_updated_successfully, viewModel.getNewUserName(this)))
        }
        viewModel.getAvatars()
    }

    private fun showConfirmLogoutDialog() {
        // Confirming calls logout and cancelling does nothing. The outcome returns through the
        // userLoggedOut observer.
        DialogManager.showConfirmationDialog(
            this,
            getString(R.string.dialog_logout_message),
            { viewModel.logout() },
            { }
        )
    }

    private fun showProfileEditButtons() {
        // Non-empty text shows the update button and hides the avatar button. Empty text reverses
        // this and sets the avatar button's up focus to the username field.
        if (findViewById<EditText>(R.id.edtUsername).editableText.isNotEmpty()) {
            findViewById<TextView>(R.id.btnUpdateProfile).show()
            findViewById<ImageButton>(R.id.editAvatar).gone()
        } else {
            findViewById<TextView>(R.id.btnUpdateProfile).gone()
            findViewById<ImageButton>(R.id.editAvatar).show()
            findViewById<ImageButton>(R.id.editAvatar).nextFocusUpId = R.id.edtUsername
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since it loads its own data in onResume.
         */
        fun showProfile(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }
}
