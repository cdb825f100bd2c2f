package ir.ralvevel.app.view.widget

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import ir.ralvevel.data.util.TokenRefresher
import kotlinx.coroutines.runBlocking

/**
 * The HLS player's HTTP source: every request carries the Bearer token given in the default
 * request properties; an expired token (401) is refreshed through [tokenRefresher] and the request
 * is sent once more with the new one.
 */
class ExoHttpDataSource(
    val tokenRefresher: TokenRefresher,
    private val dataSource: HttpDataSource
) : HttpDataSource by dataSource {

    override fun open(dataSpec: DataSpec): Long =
        try {
            dataSource.open(dataSpec)
        } catch (e: HttpDataSource.InvalidResponseCodeException) {
            if (e.responseCode != 401) throw e
            // Runs on the player's loading thread, so the blocking refresh does not hold the UI.
            val token = runBlocking(block = ExoHttpDataSourceRefreshTokenBlock(this)) as String?
                ?: throw e
            dataSource.setRequestProperty("Authorization", "Bearer $token")
            dataSource.open(dataSpec)
        }

    class Factory(private val tokenRefresher: TokenRefresher) : HttpDataSource.Factory {
        private val factory = DefaultHttpDataSource.Factory()

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory {
            factory.setDefaultRequestProperties(defaultRequestProperties)
            return this
        }

        override fun createDataSource(): ExoHttpDataSource =
            ExoHttpDataSource(tokenRefresher, factory.createDataSource())
    }
}
