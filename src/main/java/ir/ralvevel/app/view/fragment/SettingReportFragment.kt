/*
 * Lets the user turn report sending on or off and pick a weekly or monthly period by editing the
 * `newUserSetting` value of the activity-scoped `SettingViewModel` in place. Each click handler
 * changes the current setting object and then writes it back to the LiveData so observers see the
 * change. Separate checked-change listeners only swap background drawables. The confirm button
 * saves the setting and then passes its period to the view model. `onViewCreated` depends on
 * `onCreateView` having set `binding` and `viewModel` first.
 */
package ir.ralvevel.app.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentSettingReportBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.activity.LoginActivityObserver3
import ir.ralvevel.app.viewmodel.SettingViewModel

class SettingReportFragment : BaseFragment() {
    lateinit var binding: FragmentSettingReportBinding
    lateinit var viewModel: SettingViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        "onAttach : ReportFragment , context is : " + this.context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The ViewModel is scoped to the hosting activity, so `newUserSetting` is shared with any
        // other fragment of that activity using `SettingViewModel` that way.
        viewModel = ViewModelProvider(requireActivity())[SettingViewModel::class.java]
        binding = FragmentSettingReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.monthlyTextView.isSelected = true
        binding.weeklyTextView.isSelected = true
        // Tapping the surrounding holder forwards to the button's `performClick`, so holder and
        // button act as one control and both reach the click handlers below.
        binding.weeklyReportHolder.setOnClickListener {
            binding.weeklyRadioGroup.performClick()
        }

        binding.monthlyReportHolder.setOnClickListener {
            binding.monthlyRadioGroup.performClick()
        }

        // These checked-change listeners only restyle backgrounds; the setting itself is changed
        // in the click listeners further down.
        binding.reportSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.reportSwitch.setBackgroundResource(R.drawable.bg_switch_button_putple)
            } else {
                binding.reportSwitch.setBackgroundResource(R.drawable.bg_setting_switch_button)
            }
        }

        binding.weeklyRadioGroup.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.weeklyReportHolder.setBackgroundResource(R.drawable.bg_text_view_pink)
            } else {
                binding.weeklyReportHolder.setBackgroundResource(R.drawable.bg_text_view_grey)
            }
        }

        binding.monthlyRadioGroup.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.monthlyReportHolder.setBackgroundResource(R.drawable.bg_text_view_pink)
            } else {
                binding.monthlyReportHolder.setBackgroundResource(R.drawable.bg_text_view_grey)
            }
        }

        // Flips `enableSendSMS` on the current object; the `!!` throws `NullPointerException` if a
        // setting is loaded but its flag is null. Assigning the same object back afterwards makes
        // LiveData notify observers, which an in-place change alone does not.
        binding.reportSwitch.setRalvevelClickListener {
            viewModel.newUserSetting.value?.let { userSetting ->
                userSetting.enableSendSMS = !userSetting.enableSendSMS!!
            }
            val newValue = viewModel.newUserSetting.value
            viewModel.newUserSetting.value = newValue
        }

        // Whatever state the weekly button is in, SMS sending ends up enabled: checked picks
        // "weekly", unchecked falls back to "monthly". For example, unchecking weekly leaves the
        // period as "monthly". A null setting skips both writes.
        binding.weeklyRadioGroup.setRalvevelClickListener {
            val userSetting = viewModel.newUserSetting.value
            if (binding.weeklyRadioGroup.isChecked) {
                userSetting?.enableSendSMS = true
                userSetting?.periodTypeSendingSMS = "weekly"
            } else {
                userSetting?.enableSendSMS = true
                userSetting?.periodTypeSendingSMS = "monthly"
            }
            val newValue = viewModel.newUserSetting.value
            viewModel.newUserSetting.value = newValue
        }

        // Mirrors the weekly handler with the two periods swapped, so "monthly" is chosen only
        // while this button is checked.
        binding.monthlyRadioGroup.setRalvevelClickListener {
            val userSetting = viewModel.newUserSetting.value
            if (binding.monthlyRadioGroup.isChecked) {
                userSetting?.enableSendSMS = true
                userSetting?.periodTypeSendingSMS = "monthly"
            } else {
                userSetting?.enableSendSMS = true
                userSetting?.periodTypeSendingSMS = "weekly"
            }
            val newValue = viewModel.newUserSetting.value
            viewModel.newUserSetting.value = newValue
        }
        // Saves the whole setting first, then passes just its period to `clickOnSaveReportButton`.
        // The `!!` throws if no setting is loaded, and a null period skips the second call.
        binding.btnConfirm.setRalvevelClickListener {
            //saveSettingChanges
            val currentSettings = viewModel.newUserSetting.value!!
            viewModel.saveSettingChanges(currentSettings)

            //saveReport
            val saveReportParams = viewModel.newUserSetting.value
            saveReportParams?.periodTypeSendingSMS?.let { viewModel.clickOnSaveReportButton(it) }
        }
        // Observation is tied to the view lifecycle, so it ends when the view is destroyed even if
        // the fragment instance lives on.
        viewModel.newUserSetting.observe(viewLifecycleOwner, LoginActivityObserver3(this, 3))
    }

    override fun fragmentTag(): String {
        return "SettingReportFragment"
    }
}
