/*
 * Runs a settings screen whose mode comes from an intent extra. In with-password mode it shows a
 * promotion area and a transparent view, and sets the view model's dialog state. Otherwise those
 * views are hidden. Three tab buttons are tracked in id-keyed maps of white icons, pink icons and
 * views, so selecting one tab highlights it and resets the others. The failure layout, tab strip
 * and fragment holder are first all hidden through changeSettingState, and then the view model's
 * LiveData observers drive the screen. The icon maps must be filled before any tab is selected,
 * because selectDesiredItem reads them with non-null assertions.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivitySettingBinding
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.viewmodel.SettingViewModel
import androidx.appcompat.widget.AppCompatImageView
import java.util.HashMap

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    companion object {
        const val LEAST_SETTING_CHARACTER_LENGTH = 6
        const val SETTING_TYPE_KEY = "setting_activity_type"
        const val SETTING_TYPE_WITHOUT_PASS = "without_password"
        const val SETTING_TYPE_WITH_PASS = "with_password"

        /**
         * Launches the screen in the mode given, defaulting to without-password, where the
         * promotion content and transparent view stay hidden.
         */
        fun showSettingActivity(context: Context, activityType: String = SETTING_TYPE_WITHOUT_PASS) {
            Intent(context, SettingActivity::class.java).apply {
                putExtra(SETTING_TYPE_KEY, activityType)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Always launches in with-password mode, so onCreate picks the ENTER_PASSWORD or BASE
         * dialog state.
         */
        fun showSettings(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra(SETTING_TYPE_KEY, SETTING_TYPE_WITH_PASS)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySettingBinding
    /**
     * Holds the tab last passed to selectDesiredItem, and stays null until a tab is chosen.
     * isAlreadyNotSelected compares against it.
     */
    private var currentSelectedItem: AppCompatImageView? = null
    private var currentActivityType: String = SETTING_TYPE_WITHOUT_PASS
    val settingViewModel: SettingViewModel by viewModels()
    private val whiteIcons = HashMap<Int, Int>()
    private val pinkIcons = HashMap<Int, Int>()
    private val viewIcons = HashMap<Int, AppCompatImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lets content lay out behind the system bars
        // from the start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The default mode is replaced only when the extra key is present. A missing key or
        // missing extras leaves without-password mode.
        when (intent?.extras?.containsKey(SETTING_TYPE_KEY)) {
            true -> currentActivityType = intent.extras!!.getString(SETTING_TYPE_KEY)!!
            else -> {}
        }
        // In with-password mode the starting dialog state depends on whether a password is already
        // stored: ENTER_PASSWORD if one is, BASE if not.
        if (currentActivityType == SETTING_TYPE_WITH_PASS) {
            binding.promotionContent.show()
            binding.transparentView.show()
            if (settingViewModel.isSetPassword()) settingViewModel.setCurrentState(SettingViewModel.SettingDialogState.ENTER_PASSWORD)
            else settingViewModel.setCurrentState(SettingViewModel.SettingDialogState.BASE)
        } else {
            binding.promotionContent.gone()
            binding.transparentView.gone()
        }
        // create icons map
        whiteIcons[R.id.btnSetPassword] = R.drawable.ic_lock_white
        // The white, pink and view maps share the same three button ids as keys. Any id used by
        // selectDesiredItem must be among them.
        whiteIcons[R.id.btnShowReposts] = R.drawable.ic_calendar_white
        whiteIcons[R.id.btnUsageTimer] = R.drawable.ic_setting_timer_white
        pinkIcons[R.id.btnSetPassword] = R.drawable.ic_lock_pink
        pinkIcons[R.id.btnShowReposts] = R.drawable.ic_calendar_pink
        pinkIcons[R.id.btnUsageTimer] = R.drawable.ic_setting_timer_light
        viewIcons[R.id.btnSetPassword] = binding.btnSetPassword
        viewIcons[R.id.btnShowReposts] = binding.btnShowReposts
        viewIcons[R.id.btnUsageTimer] = binding.btnUsageTimer
        // create failure setting layout
        binding.settingNoData.setData(R.drawable.ic_no_video,
            R.string.setting_activity_setting_failure, R.string.retry) {
            // Retry hides all three containers before asking the view model to reload user
            // settings.
            changeSettingState(true, SettingViewModel.SettingState.Failure)
            settingViewModel.getUserSettings()
        }
        // Because hide is true, the Failure argument is ignored and every container starts hidden
        // until a settings state arrives.
        changeSettingState(true, SettingViewModel.SettingState.Failure)
        // tv focusable changes and click listeners
        binding.btnSetPassword.setTvFocusableChange()
        binding.btnSetPassword.setRalvevelClickListener(SetPasswordClickAction(this))
        binding.btnClose.setTvFocusableChange()
        binding.btnClose.setRalvevelClickListener {
            finish()
        }
        binding.btnShowReposts.setTvFocusableChange()
        binding.btnShowReposts.setRalvevelClickListener(ShowRepostsClickAction(this))
        binding.btnUsageTimer.setTvFocusableChange()
        binding.btnUsageTimer.setRalvevelClickListener(UsageTimerClickAction(this))
        binding.btnBack.setTvFocusableChange()
        binding.btnBack.setRalvevelClickListener {
            finish()
        }
        // setup observers
        settingViewModel.getSettingState.observe(this, MainActivityObserver14(this, 2))
        settingViewModel.currentState.observe(this, FilmsActivityExternalSyntheticLambda3(this, 1))
        settingViewModel.settingSaved.observe(this) {
        }
        // errorEvent also carries messages such as "changes saved", so it only shows a toast; a
        // failed load reaches the failure layout through getSettingState.
        settingViewModel.errorEvent.observe(this) { errorEvent ->
            errorEvent.showToast(this)
        }
        settingViewModel.passwordIsWrong.observe(this) {
        }
        settingViewModel.newUserSetting.observe(this) {
        }
        settingViewModel.loading.observe(this, ProfileActivityLambda12(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only at creation, so it also runs after the user returns
        // to the screen.
        window.removeSystemUi()
    }

    /**
     * For example, selecting btnShowReposts gives it ic_calendar_pink on the white selected
     * background. btnSetPassword and btnUsageTimer then get a transparent background and their
     * white icons.
     */
    fun selectDesiredItem(currentSelectedItem: AppCompatImageView) {
        currentSelectedItem.setImageResource(pinkIcons[currentSelectedItem.id]!!)
        currentSelectedItem.setBackgroundResource(R.drawable.setting_selected_item_white)
        this.currentSelectedItem = currentSelectedItem
        viewIcons.forEach { (key, value) ->
            if (key != currentSelectedItem.id) {
                value.setBackgroundResource(R.color.transparent)
                value.setImageResource(whiteIcons[key]!!)
            }
        }
    }

    // resets the edited setting back to a fresh copy of the loaded one
    fun discardUserChanges() {
        // The copy is made only once userSetting has been initialized. Without that check, reading
        // userSetting could fail before settings have loaded.
        if (settingViewModel.isUserSettingInitialized()) {
            settingViewModel.setUserSettingValue(settingViewModel.userSetting.copy())
        }
    }

    fun isAlreadyNotSelected(view: AppCompatImageView): Boolean {
        val selected = currentSelectedItem
        // This is false only when the same tab is tapped again, and then discardUserChanges is
        // skipped.
        return selected == null || selected.id != view.id
    }

    /**
     * BASE and ENTER_PASSWORD show the promotion content. Every other dialog state hides it.
     */
    private fun changeState(state: SettingViewModel.SettingDialogState) {
        when (state) {
            SettingViewModel.SettingDialogState.BASE,
            SettingViewModel.SettingDialogState.ENTER_PASSWORD -> binding.promotionContent.show()
            else -> binding.promotionContent.gone()
        }
    }

    /**
     * When hide is true, it hides all three containers whatever the state is. Success shows the
     * tabs and fragment holder and hides the failure layout. Failure does the reverse.
     */
    fun changeSettingState(hide: Boolean, state: SettingViewModel.SettingState) {
        if (hide) {
            binding.settingNoData.gone()
            binding.iconsScrollView.gone()
            binding.settingFragmentHolder.gone()
            return
        }
        when(state) {
            SettingViewModel.SettingState.Success -> {
                binding.settingNoData.gone()
                binding.iconsScrollView.show()
                binding.settingFragmentHolder.show()
            }
            SettingViewModel.SettingState.Failure -> {
                binding.settingNoData.show()
                binding.iconsScrollView.gone()
                binding.settingFragmentHolder.gone()
            }
            else -> {}
        }
    }

}
