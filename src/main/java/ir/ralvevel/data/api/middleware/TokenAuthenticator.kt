package ir.ralvevel.data.api.middleware

import ir.ralvevel.data.util.TokenRefresher

import java.io.IOException
import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val tokenRefresher: TokenRefresher
) : Authenticator {
    /**
     * Returning a request, never null, means OkHttp retries on 401 with the refreshed token; when no
     * token can be obtained the call fails with an IOException.
     */
    override fun authenticate(route: Route?, response: Response): Request {
        // When refresh yields null, the request is not retried and the call fails.
        return tokenRefresher.refreshToken()
            ?.let { newToken ->
                response
                    .request
                    .newBuilder()
                    .header("accessToken", newToken)
                    .build()
            } ?: throw IOException("Token refresh failed")
    }
}
