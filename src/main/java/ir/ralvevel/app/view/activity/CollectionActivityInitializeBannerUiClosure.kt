/*
 * Runs as a suspending block that receives a CoroutineScope and moves the activity's app bar
 * through timed states.
 */
package ir.ralvevel.app.view.activity

import com.google.android.material.appbar.AppBarLayout

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Briefly collapses the app bar, then expands it again.
class CollectionActivityInitializeBannerUiClosure(private val activity: CollectionActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The waits are 300 ms before collapsing and 700 ms before expanding, so the whole
            // sequence takes about one second.
            delay(300)
            activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false)
            delay(700)
            activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true)
        } catch (e: Exception) {
            e.message?.let {
                Logger.d(it)
            }
        }
    }
}
