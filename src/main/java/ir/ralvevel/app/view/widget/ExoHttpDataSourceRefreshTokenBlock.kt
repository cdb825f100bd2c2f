package ir.ralvevel.app.view.widget

import kotlinx.coroutines.CoroutineScope

// Coroutine block that fetches a fresh token from the data source's refresher.
class ExoHttpDataSourceRefreshTokenBlock(
    private val dataSource: ExoHttpDataSource,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Runs the token refresh as a suspend block inside the caller's coroutine scope; the result is
     * returned untyped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        dataSource.tokenRefresher.refreshToken()
}
