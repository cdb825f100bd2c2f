/*
 * Routes LiveData updates to one of five screens chosen by classId, casting target to that
 * screen's type and value to the type its branch expects. Branch 0 prepends items to the home
 * list, scrolls to the top and, after a short delay, passes the adapter's cover position to
 * onIcon. Branches 1 and 2 toggle list visibility or fade a no-data view. Branch 3 either toasts
 * or asks whether to start DownloadVideoActivity. The last branch renders subscription status from
 * an expiry timestamp.
 */
package ir.ralvevel.app.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.util.extension.relativeDateSubscription
import ir.ralvevel.app.view.adapter.HomeVideosAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.SubscriptionPremiumServicesFragment
import ir.ralvevel.app.view.widget.NoData
import ir.ralvevel.app.view.widget.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observer shared by several screens; [classId] selects which screen's handler runs on [target].
 */
class ActivityUpdateObserver(private val target: Any, private val classId: Int) : Observer<Any?> {

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // A classId that does not match target's type throws ClassCastException at the cast, and
        // any id other than 0 to 3 is treated as the subscription fragment.
        when (classId) {
            0 -> with(target as MainActivity) {
                value as List<Nothing>
                // With no adapter attached, nothing is inserted, scrolled or sent to onIcon.
                findViewById<RecyclerView>(R.id.homeLists).adapter?.let { adapter ->
                    (adapter as HomeVideosAdapter).addAllToPosition(0, value)
                    try {
                        // Posting queues the scroll on the view's message queue, so it runs after
                        // this callback returns and the inserted items can be laid out first.
                        findViewById<RecyclerView>(R.id.homeLists).post {
                            findViewById<RecyclerView>(R.id.homeLists).scrollToPosition(0)
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }

                    // An empty update skips the onIcon call.
                    if (value.size > 0) {
                        try {
                            // The coroutine is bound to the activity's lifecycleScope and runs on
                            // the IO dispatcher. It waits 150 ms before reading the cover
                            // position.
                            lifecycleScope.launch(Dispatchers.IO) {
                                delay(150)
                                onIcon((findViewById<RecyclerView>(R.id.homeLists).adapter as HomeVideosAdapter).getCoverPosition())
                            }
                        } catch (e: Exception) {
                            e.stackTrace
                        }
                    }
                }
            }
            1 -> with(target as CollectionActivity) {
                val mState = value as Boolean
                if (!mState) {
                    // GONE also frees the list's layout space, unlike INVISIBLE.
                    findViewById<RecyclerView>(R.id.charactersList).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.charactersList).visibility = View.VISIBLE
                }
            }
            2 -> with(target as SearchActivity) {
                val mPaginate = value as Boolean
                if (mPaginate) {
                    findViewById<NoData>(R.id.searchNoData).unFade()
                } else {
                    findViewById<NoData>(R.id.searchNoData).fade()
                }
            }
            3 -> with(target as SingleVideoActivity) {
                value as Boolean
                // True means the video already exists, so only a toast appears. False asks to
                // download, and the empty lambda makes declining do nothing.
                if (value) {
                    Toaster.message(this, R.string.single_video_video_is_exist, 1)
                } else {
                    DialogManager.showConfirmationDialog(
                        this,
                        getString(R.string.single_do_you_want_to_download),
                        {
                            startActivity(
                                Intent(this, DownloadVideoActivity::class.java)
                            )
                        },
                        { }
                    )
                }
            }
            else -> with(target as SubscriptionPremiumServicesFragment) {
                // The value is compared with System.currentTimeMillis as an expiry time in
                // milliseconds. For example, an expiry 90,000 ms ahead passes 90 seconds to
                // relativeDateSubscription.
                value as Long
                if (viewModel.hasSubscription()) {
                    if (value - System.currentTimeMillis() > 0) {
                        // view!! throws if the fragment's view is already destroyed when the
                        // update arrives.
                        this.view!!.findViewById<TextView>(R.id.title).text =
                            getString(R.string.subscription_premium_service_has_subscription_title)

                        view!!.findViewById<TextView>(R.id.btnShowSubscription).gone()

                        // Remaining subscription time, passed in seconds
                        view!!.findViewById<TextView>(R.id.subTitle).text =
                            getString(
                                R.string.subscription_time_left, requireContext().relativeDateSubscription((value - System.currentTimeMillis()) / 1000)
                            )
                    } else {
                        // The account still has a subscription, but its expiry time has been
                        // reached, so no remaining time is shown.
                        view!!.findViewById<TextView>(R.id.subTitle).text = getString(R.string.profile_you_have_subscription)
                        view!!.findViewById<TextView>(R.id.btnShowSubscription).gone()
                    }
                } else {
                    // Without a subscription, the subtitle is built from the allowed episode count
                    // and film minutes supplied by the viewModel, and the subscription button is
                    // shown.
                    view!!.findViewById<TextView>(R.id.subTitle).text =
                        "در غیر این صورت می تونی روزانه به صورت رایگان " +
                        viewModel.getAllowedEpisodeNumber() + " قسمت از مجموعه ها و " +
                        viewModel.getAllowedWatchTimeFilm() + " دقیقه فیلم سینمایی ببینی"
                    view!!.findViewById<TextView>(R.id.btnShowSubscription).show()
                }
            }
        }
    }
}
