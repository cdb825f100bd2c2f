package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.view.adapter.CharactersAdapter
import ir.ralvevel.app.view.fragment.SettingUsageTimerFragment
import ir.ralvevel.app.view.widget.FullScreenNoData
import ir.ralvevel.domain.model.UserSetting
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Observer shared by several screens; [classId] selects which screen's handler runs on [target].
 */
class ActivityStateObserver(private val target: Any, private val classId: Int) : Observer<Any?> {

    /**
     * Each classId casts target and value to fixed types, so a mismatched pairing fails with a
     * ClassCastException at the first cast.
     */
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> with(target as MainActivity) {
                // Only Internet hides the full-screen view; every other cause, including a null
                // value, shows the connection-error layout.
                when (value as EmptyStateCause?) {
                    EmptyStateCause.Internet -> {
                        findViewById<FullScreenNoData>(R.id.homeNoData).hide()
                    }
                    else -> {
                        findViewById<FullScreenNoData>(R.id.homeNoData).setData(
                            R.drawable.bg_connection_error_fullscreen,
                            R.string.error_no_network,
                            R.string.retry,
                            { retryAction() },
                            { finish() }
                        )
                        findViewById<FullScreenNoData>(R.id.homeNoData).show()
                    }
                }
            }
            // If the list has no CharactersAdapter yet, the update is silently dropped.
            1 -> with(target as CollectionActivity) {
                (findViewById<RecyclerView>(R.id.charactersList).adapter as CharactersAdapter?)?.addAll(value as List<Nothing>)
            }
            2 -> with(target as SearchActivity) {
                (value as ErrorEvent).showToast(this)
            }
            else -> with(target as SettingUsageTimerFragment) {
                // Smart-casts value to UserSetting for the rest of this branch.
                value as UserSetting
                // No limit is stored as null or zero hours
                val isUnlimitedUsage =
                    value.inAppPresenceLimitationHourPerDay == null || value.inAppPresenceLimitationHourPerDay == 0
                // Rounds up to one decimal, so 1.23 becomes "1.3"; the string is parsed back to a
                // Float for display.
                val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
                df.roundingMode = RoundingMode.CEILING
                // The limit holds whole hours and usedUsageTime is divided by 3600 as seconds, e.g.
                // limit 2 and 5400 used gives 0.5.
                var remainTime = df.format(
                    (value.inAppPresenceLimitationHourPerDay ?: 0).toFloat() - viewModel.getUsedUsageTime().toFloat() / 3600
                ).toFloat()
                // Usage beyond the limit is shown as zero rather than a negative remainder.
                if (remainTime < 0) remainTime = 0.toFloat()
                // The remainder is computed from this setting's limit, not from the progress bar.
                context?.let { binding.remainUsageTimerTextView.text = it.getString(R.string.setting_usage_timer_remain_time, remainTime.toString()) }
                if (isUnlimitedUsage) {
                    binding.wholeUsageTimerTextView.gone()
                    binding.remainUsageTimerTextView.gone()
                    binding.remainUsageTimerHolderTextView.gone()
                    // Zero progress shows that no limit is set.
                    binding.timerProgressBar.progress = 0
                } else {
                    binding.wholeUsageTimerTextView.show()
                    binding.remainUsageTimerTextView.show()
                    binding.remainUsageTimerHolderTextView.show()
                    // Safe to assert here because the unlimited check excludes null.
                    binding.timerProgressBar.progress = value.inAppPresenceLimitationHourPerDay!!
                    binding.wholeUsageTimerTextView.text = context!!.getString(R.string.setting_usage_timer_whole_time, value.inAppPresenceLimitationHourPerDay.toString())
                }
            }
        }
    }
}
