/*
 * Declares the Retrofit endpoints for account flows: requesting and confirming one-time codes for
 * regular and parent logins, child login, logout, token refresh, child lookup and creation, and
 * user lookup by mobile number or SSO id. Each call is a suspend function whose result is a
 * NetworkResponse holding either a Response that wraps the typed payload or a ResponseError. Only
 * revokeToken is marked with NeedAuthentication; the parent calls pass the parent token explicitly
 * in a parentAccessToken header instead.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.body.ChildLoginBody
import ir.ralvevel.data.model.body.ConfirmOTPBody
import ir.ralvevel.data.model.body.ConformOtpForParentBody
import ir.ralvevel.data.model.body.CreateChildBody
import ir.ralvevel.data.model.body.RequestOTPBody
import ir.ralvevel.data.model.body.RequestOTPParenBody
import ir.ralvevel.data.model.response.ChildLoginResponse
import ir.ralvevel.data.model.response.ConfirmOTPResponse
import ir.ralvevel.data.model.response.ConfirmOtpForParentResponse
import ir.ralvevel.data.model.response.CreateChildResponse
import ir.ralvevel.data.model.response.DependentUserMetaDataResponse
import ir.ralvevel.data.model.response.DependentUsersResponse
import ir.ralvevel.data.model.response.RefreshTokenResponse
import ir.ralvevel.data.model.response.RequestOTPResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {

    @POST("api/account/requestForOTP")
    suspend fun requestOTP(@Body requestOTPBody: RequestOTPBody):
            NetworkResponse<Response<RequestOTPResponse>, ResponseError>

    @POST("api/account/requestForOTPParent")
    suspend fun requestOTPForParent(@Body requestOTPBody: RequestOTPParenBody):
            NetworkResponse<Response<RequestOTPResponse>, ResponseError>

    @POST("api/account/login")
    suspend fun confirmOTP(@Body confirmOTPBody: ConfirmOTPBody):
            NetworkResponse<Response<ConfirmOTPResponse>, ResponseError>

    @POST("api/account/loginParent")
    suspend fun confirmParentOtpCode(@Body confirmOtpForParentBody: ConformOtpForParentBody):
            NetworkResponse<Response<ConfirmOtpForParentResponse>, ResponseError>


    @POST("api/account/loginChild")
    suspend fun childLogin(
        @Body childLoginBody: ChildLoginBody
    ): NetworkResponse<Response<ChildLoginResponse>, ResponseError>

    /**
     * Carries both the NeedAuthentication marker and the refresh token as a header, and its
     * payload is a plain string.
     */
    @POST("api/account/logout")
    @NeedAuthentication
    suspend fun revokeToken(
        @Header("refreshToken") refreshToken: String
    ): NetworkResponse<Response<String>, ResponseError>

    /**
     * Both query parameters are required; the answer is a Boolean inside the Response wrapper.
     */
    @GET("api/account/isUsernameExists")
    suspend fun userExists(
        @Query("mobile") mobileNumber: String,
        @Query("childName") childName: String
    ): NetworkResponse<Response<Boolean>, ResponseError>

    /**
     * The Kotlin defaults are filled in at the call site, so Retrofit always sends offset 0 and
     * size 50 unless overridden; the mobile number is the only required argument.
     */
    @GET("api/account/getDependentUserListByMobileNumber")
    suspend fun getDependentUsers(
        @Query("offset") offset: Int = 0,
        @Query("size") pageSize: Int = 50,
        @Query("mobile") mobileNumber: String
    ): NetworkResponse<Response<DependentUsersResponse>, ResponseError>

    /**
     * Sends isOwner=true unless the caller passes false.
     */
    @GET("api/account/getMyChildren")
    suspend fun getParentChildren(
        @Header("parentAccessToken") parentToken: String,
        @Query("isOwner") isOwner: Boolean = true
    ): NetworkResponse<Response<DependentUsersResponse>, ResponseError>

    @GET("api/account/getUserInfoBySSOId")
    suspend fun getUserInfoBySSOId(
        @Query("ssoId") ssoId: Long,
    ): NetworkResponse<Response<DependentUserMetaDataResponse>, ResponseError>

    @POST("api/account/createChild")
    suspend fun createChild(
        @Header("parentAccessToken") parentToken: String,
        @Body createChildBody: CreateChildBody
    ): NetworkResponse<Response<CreateChildResponse>, ResponseError>

    /**
     * Not marked with NeedAuthentication; the refresh token travels only in its own header.
     */
    @POST("api/account/refreshToken")
    suspend fun refreshToken(
        @Header("refreshToken") refreshToken: String
    ): NetworkResponse<Response<RefreshTokenResponse>, ResponseError>

}
