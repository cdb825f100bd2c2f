/*
 * Adds fixed JSON and Persian-language headers to each outgoing OkHttp request, plus header values
 * read from RalvevelPreferences. The access token is added only when the Retrofit method is
 * annotated with NeedAuthentication. Each preference-based header is left out when its value is
 * null.
 */
package ir.ralvevel.data.api.middleware

import ir.ralvevel.data.preferences.RalvevelPreferences

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class HeaderInterceptor(
    private val ralvevelPreferences: RalvevelPreferences,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val baseUrl = original.url
        val builder = original.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language", "fa")
            .url(baseUrl)

        // Only endpoints marked with @NeedAuthentication receive the user's access token
        val invocation = original.tag(Invocation::class.java)
        // Retrofit tags the requests it builds with an Invocation, so requests built elsewhere
        // have no tag and never get the token.
        val requestType = invocation?.method()?.getAnnotation(NeedAuthentication::class.java)

        if (requestType != null) {
            ralvevelPreferences.userToken?.let {
                builder.addHeader("accessToken", it)
            }
        }

        // Unlike the token, these headers are sent whether or not the method carries
        // NeedAuthentication.
        ralvevelPreferences.userSsoId?.let {
            builder.addHeader("ssoId", it.toString())
        }

        ralvevelPreferences.versionName?.let {
            builder.addHeader("versionName", it)
        }

        ralvevelPreferences.appVersion?.let {
            builder.addHeader("appVersion", it.toString())
        }
        return chain.proceed(builder.build())
    }

}
