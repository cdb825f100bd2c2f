/*
 * Forwards an audio-enabled event, with its decoder counters, to the listener held by the
 * dispatcher whenever this runnable is executed.
 */
package ir.ralvevel.app.view.activity

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.Util

class AudioEnabledRunnable(private val dispatcher: AudioRendererEventListener.EventDispatcher, private val counters: DecoderCounters) : Runnable {
    override fun run() {
        Util.castNonNull(dispatcher.listener).onAudioEnabled(counters)
    }
}
