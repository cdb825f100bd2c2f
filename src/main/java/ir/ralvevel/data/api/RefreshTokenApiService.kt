/*
 * Declares the token refresh request as a POST whose inputs all travel as request headers rather
 * than a body.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.model.response.RefreshTokenResponse
import ir.ralvevel.data.model.response.adapter.Response
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenApiService {
    /**
     * Returns a plain Call instead of suspending, so the caller must run it with execute or
     * enqueue. Only refreshToken is non-null; any nullable header passed as null is left out of
     * the request by Retrofit.
     */
    @POST("api/account/refreshToken")
    fun refreshToken(
        @Header("refreshToken") refreshToken : String,
        @Header("ssoId") ssoId : String?,
        @Header("mobile") mobile : String?,
        @Header("versionName") versionName : String?,
        @Header("appVersion") appVersion : String?,
    ) : Call<Response<RefreshTokenResponse>>
}
