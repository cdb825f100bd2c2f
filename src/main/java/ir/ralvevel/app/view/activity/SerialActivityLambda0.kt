package ir.ralvevel.app.view.activity

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import ir.ralvevel.app.view.fragment.SettingReportFragment

// One click listener shared by several owners; classId selects the behaviour for the target.
class SerialActivityLambda0(
    val target: Any,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // classId picks the behaviour, and target is cast to match it, so a mismatched pair throws
        // ClassCastException.
        when (classId) {
            0 -> {
                // Id 0 hides the empty-state view before asking the view model to reload.
                val activity = target as SerialActivity
                activity.hideEmptyStateView()
                activity.viewModel.reloadData()
            }
            // Hands the click to the player control view's own handler
            1 -> StyledPlayerControlView.`$r8$lambda$VIUC90akgliKObyZnsLjDCSGVvY`(target as StyledPlayerControlView, v)
            else -> (target as SettingReportFragment).binding.weeklyRadioGroup.performClick()
        }
    }
}
