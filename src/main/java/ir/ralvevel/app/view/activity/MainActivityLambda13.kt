/*
 * Observer that sends values to four screens by classId. Id 0 schedules a message toast on the
 * main thread one second later, and id 1 appends a banner list to the films screen's banner
 * adapter. Id 2 shows an information dialog after a successful subscription request. Any other id
 * releases the player fragment's player when true arrives.
 */
package ir.ralvevel.app.view.activity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.app.view.adapter.FilmBannerAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.HlsPlayerFragment

class MainActivityLambda13(private val target: Any, private val classId: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                // MainActivity
                val activity = target as MainActivity
                val event = value as MessageEvent?
                Handler(Looper.getMainLooper())
                    .postDelayed(MainActivityMessageToastRunnable(event, activity, 0), 1000L)
            }
            1 -> {
                // FilmsActivity
                val activity = target as FilmsActivity
                val list = value as List<Nothing>
                val adapter = activity.findViewById<RecyclerView>(R.id.bannersList).adapter
                // If the banner list has no adapter yet, the emitted list is dropped without being
                // stored.
                if (adapter != null) {
                    (adapter as FilmBannerAdapter).addAll(list)
                }
            }
            2 -> {
                // SubscriptionActivity
                val activity = target as SubscriptionActivity
                val isSuccessful = value as Boolean
                if (isSuccessful) {
                    val message = activity.getString(R.string.subscription_payment_link_send_to_parent)
                    DialogManager.showInformationDialog(
                        activity,
                        message,
                        InitObserver11Finish(activity)
                    )
                }
            }
            else -> {
                // PlayerFragment
                val fragment = target as HlsPlayerFragment
                if (value as Boolean) {
                    fragment.videoPlayer?.release()
                }
            }
        }
    }
}
