/*
 * Lets the user pick a daily in-app time limit in whole steps from 0 to 8 on a seek bar, changed
 * by dragging or by the plus and minus buttons. Each progress change recolors the two buttons by
 * direction, updates the label and writes the value into the activity-shared SettingViewModel's
 * pending user setting. The confirm button then saves that pending setting and reports the chosen
 * value. The view model must be fetched in onCreateView before onViewCreated wires the listeners
 * that use it.
 */
package ir.ralvevel.app.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.FragmentSettingUsageTimerBinding
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.activity.ActivityStateObserver
import ir.ralvevel.app.viewmodel.SettingViewModel

class SettingUsageTimerFragment(): BaseFragment() {

    /**
     * Last progress seen by the change listener, compared with each new progress to tell an
     * increase from a decrease; it starts from the whole usage time divided by 3600 and truncated,
     * so 7200 gives 2.
     */
    var prevProgress: Int = 0
    /**
     * Set in onAttach and read in the seek bar listener to format the label text.
     */
    private lateinit var context: Context

    override fun fragmentTag(): String {
        return "SettingUsageTimerFragment"
    }

    lateinit var viewModel: SettingViewModel

    lateinit var binding: FragmentSettingUsageTimerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = getContext()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to the activity, so this fragment shares the same SettingViewModel instance with
        // others hosted there.
        viewModel = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)
        binding = FragmentSettingUsageTimerBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


            prevProgress = (viewModel.getWholeUsageTime()/3600).toInt()

        binding.increaseTimeButton.setRalvevelClickListener {
            // Buttons move one step at a time and stop at 8 and 0; setting progress in code still
            // fires onProgressChanged, so button clicks go through the same recolor and save path
            // as dragging.
            if (binding.timerProgressBar.progress < 8) {
                binding.timerProgressBar.progress = binding.timerProgressBar.progress + 1 // TODO: hard coded
            }
        }

        binding.decreaseTimeButton.setRalvevelClickListener {
            if (binding.timerProgressBar.progress > 0) {
                binding.timerProgressBar.progress = binding.timerProgressBar.progress - 1 // TODO: hard coded
            }
        }

        binding.timerProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {


                // The sign picks the colors: from 3 to 5 the increase button turns green and the
                // decrease button dark; a difference of zero leaves both as they were.
                val tempDifference = (progress - prevProgress)
                if (tempDifference > 0) {
                    // increase time
                    binding.decreaseTimeButton.setBackgroundResource(R.drawable.ic_decrease_timer_dark)
                    binding.increaseTimeButton.setBackgroundResource(R.drawable.ic_increase_timer_green)
                } else if (tempDifference < 0) {
                    binding.decreaseTimeButton.setBackgroundResource(R.drawable.ic_decrease_timer_red)
                    binding.increaseTimeButton.setBackgroundResource(R.drawable.ic_increase_timer_dark)

                }



                // prevProgress is updated only after the comparison above, so the next change is
                // measured against this one.
                p0?.let { seekBar ->
                    prevProgress = seekBar.progress
                    binding.wholeUsageTimerTextView.text =
                        context.getString(R.string.setting_usage_timer_whole_time , prevProgress.toString())

                    // Reassigning the value, even when it is the same object, notifies observers
                    // of newUserSetting; if the value is null it stays null and nothing is
                    // recorded.
                    viewModel.newUserSetting.value = viewModel.newUserSetting.value?.apply {
                        inAppPresenceLimitationHourPerDay = seekBar.progress
                    }
                }

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        // Saves first, then reports the hour value as a whole-number string; nothing happens while
        // no pending setting exists.
        binding.btnConfirm.setRalvevelClickListener {
            viewModel.newUserSetting.value?.let { userSetting ->
                viewModel.saveSettingChanges(userSetting)
                userSetting.inAppPresenceLimitationHourPerDay?.let { time ->
                    viewModel.clickOnSaveTimerButton(time.toInt().toString())
                }
            }
        }

        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.newUserSetting.observe(viewLifecycleOwner, ActivityStateObserver(this, 3))

    }

}
