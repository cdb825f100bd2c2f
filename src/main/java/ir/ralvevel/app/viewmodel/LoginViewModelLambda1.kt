package ir.ralvevel.app.viewmodel

import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Serves both as the device id completion listener and as a cache progress listener.
class LoginViewModelLambda1(
    private val target: Any
) : CacheWriter.ProgressListener, OnCompleteListener<String> {

    /**
     * The device id is updated only on a successful task with a non-null result; failures keep the
     * old value.
     */
    override fun onComplete(task: Task<String>) {
        with(target as LoginViewModel) {
            if (task.isSuccessful) {
                task.result?.let { viewTrackerToken ->
                    deviceId = viewTrackerToken
                }
            }
        }
    }

    /**
     * With 50 of 200 bytes cached, the reported percentage is 25.
     */
    override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) {
        // The target is cast per callback, so one instance can serve as only one of the two
        // listeners.
        with(target as ProgressiveDownloader) {
            // Percentage is -1 when the content length is unknown or zero
            progressListener?.onProgress(
                contentLength,
                bytesCached,
                if (contentLength == -1L || contentLength == 0L) -1f else (bytesCached * 100f / contentLength)
            )
        }
    }
}
