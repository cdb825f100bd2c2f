/*
 * Runs one of three tasks picked by classId. For a MainActivity it jumps the home list to the top
 * and, once the next layout pass has run, sets the show-more button from whether the list can
 * still scroll up. For id 1 it starts a MediaCodec, and for any other id it quits a HandlerThread.
 * Only the first task catches exceptions.
 */
package ir.ralvevel.app.view.activity

import android.media.MediaCodec
import android.os.HandlerThread
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R

/**
 * Runnable shared by several callers; [classId] selects which task runs.
 */
public class MainActivityExternalSyntheticLambda19(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                try {
                    val recyclerView = activity.findViewById<RecyclerView>(R.id.homeLists)
                    recyclerView.scrollToPosition(0)
                    // The scroll applies only after layout, so canScrollVertically is read from a
                    // global layout listener and not right away.
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed first so the check runs once; left in place, it would fire
                            // on every later layout of the tree.
                            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            try {
                                // canScrollVertically(-1) is false at the top, so after the scroll
                                // to position 0 the button state is normally true.
                                activity.changeShowMoreButtonState(!recyclerView.canScrollVertically(-1))
                            } catch (e: Exception) {
                                Logger.e(e)
                            }
                        }
                    })
                } catch (e: Exception) {
                    Logger.e(e)
                }
            }
            // Not wrapped in try, so a codec in the wrong state throws out of run().
            1 -> (target as MediaCodec).start()
            else -> (target as HandlerThread).quit()
        }
    }
}
