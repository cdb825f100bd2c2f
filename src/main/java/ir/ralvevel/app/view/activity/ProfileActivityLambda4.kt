/*
 * Chooses among three reactions by classId: ProfileActivity renders its subscription status from
 * an end time, GridVideoListActivity shows an offline dialog, and SingleVideoActivity toggles its
 * usage-timer lock view. Branch 0 combines the emitted end time with the viewModel's
 * hasSubscription() and plan percentage to choose between a progress bar with time left, a plain
 * subscription text, and a buy button.
 */
package ir.ralvevel.app.view.activity

import android.os.Build
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer

import com.gigamole.library.ShadowLayout

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.relativeDateSubscription
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.dialog.DialogManager

internal class ProfileActivityLambda4(target: BaseActivity?, classId: Int) : Observer<Any?> {

    private val target: BaseActivity?
    private val classId: Int

    /**
     * This method is called when the LiveData object's data changes.
     *
     * @param t The new data
     */
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> {
                val activity = target as ProfileActivity
                // Non-null cast; the end time is compared against System.currentTimeMillis(), so
                // it is read as epoch milliseconds.
                val timeEnd = t as Long
                if (activity.viewModel.hasSubscription()) {
                    // Only a future end time updates the progress bar; an end time at or before
                    // now falls to the plain text and leaves the bar in its current state.
                    if (timeEnd - System.currentTimeMillis() > 0L) {
                        activity.findViewById<ProgressBar>(R.id.subscriptionProgress).show()
                        // The bar is made determinate before any progress is set, so the value is
                        // drawn.
                        activity.findViewById<ProgressBar>(R.id.subscriptionProgress).isIndeterminate = false
                        // The animated setProgress(int, boolean) exists only from API 24 (N), so
                        // older devices use the plain setter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The bar shows 100 minus the viewModel's percentage, e.g. a
                            // percentage of 30 gives progress 70.
                            activity.findViewById<ProgressBar>(R.id.subscriptionProgress)
                                .setProgress(100 - activity.viewModel.getSubscriptionPlanPercentage(), true)
                        } else {
                            activity.findViewById<ProgressBar>(R.id.subscriptionProgress)
                                .setProgress(100 - activity.viewModel.getSubscriptionPlanPercentage())
                        }
                        // The clock is read again here, so this can be slightly less than the
                        // check above; integer division truncates, e.g. 90,500 ms left gives 90
                        // seconds.
                        val secondsLeft = (timeEnd - System.currentTimeMillis()) / 1000
                        activity.findViewById<TextView>(R.id.subscriptionStatus).text = activity.getString(
                            R.string.subscription_time_left,
                            activity.relativeDateSubscription(secondsLeft)
                        )
                        activity.findViewById<TextView>(R.id.btnBuySubscription).gone()
                    } else {
                        activity.findViewById<TextView>(R.id.subscriptionStatus).text =
                            activity.getString(R.string.profile_you_have_subscription)
                        activity.findViewById<TextView>(R.id.btnBuySubscription).gone()
                    }
                } else {
                    activity.findViewById<TextView>(R.id.subscriptionStatus).text =
                        activity.getString(R.string.dialog_update_profile_no_subscription)
                    activity.findViewById<TextView>(R.id.btnBuySubscription).show()
                    // With no subscription, both the bar and its ShadowLayout parent get gone();
                    // nothing shown here calls show() on the parent again.
                    activity.findViewById<ProgressBar>(R.id.subscriptionProgress).gone()
                    activity.findViewById<ShadowLayout>(R.id.progressBarrParent).gone()
                }
            }
            1 -> {
                val activity = target as GridVideoListActivity
                // The emitted value is ignored, and the two lambdas go to showOfflineDialog in
                // order: the first recreates the activity, the second finishes it.
                DialogManager.showOfflineDialog(
                    activity,
                    { activity.recreate() },
                    { activity.finish() }
                )
            }
            else -> {
                val activity = target as SingleVideoActivity
                val isFinished = t as Boolean
                if (isFinished) {
                    activity.findViewById<View>(R.id.usageTimerLockView).show()
                } else {
                    activity.findViewById<View>(R.id.usageTimerLockView).gone()
                }
            }
        }
    }

    init {
        this.target = target
        this.classId = classId
    }
}
