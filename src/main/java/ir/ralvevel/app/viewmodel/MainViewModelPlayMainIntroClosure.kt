/*
 * Plays the home audio resource through the shared MusicManager instance after a half-second
 * delay, but only when the manager reports no media player, so a call made while a player exists
 * does nothing.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import ir.ralvevel.app.R
import ir.ralvevel.app.util.MusicManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MainViewModelPlayMainIntroClosure(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only start the intro music when nothing is playing yet
        if (MusicManager.getInstance().getMediaPlayer() == null) {
            delay(500)
            MusicManager.getInstance().play(context, R.raw.home_audio, true)
        }
    }
}
