package ir.ralvevel.data.api.middleware

import ir.ralvevel.data.util.TokenRefresher

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val tokenRefresher: TokenRefresher
) : Authenticator {
    /**
     * Returning a request, never null, means OkHttp keeps retrying on 401 until its own follow-up
     * limit is reached.
     */
    override fun authenticate(route: Route?, response: Response): Request {
        // When refresh yields null, the original request is rebuilt unchanged and retried with the
        // old token.
        return tokenRefresher.refreshToken()
            ?.let { newToken ->
                response
                    .request
                    .newBuilder()
                    .header("accessToken", newToken)
                    .build()
            } ?: response.request.newBuilder().build()
    }
}
