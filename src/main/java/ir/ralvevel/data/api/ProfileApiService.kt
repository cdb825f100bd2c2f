/*
 * Declares the profile endpoints for reading and updating the signed-in user's metadata and for
 * listing avatars, all three marked with NeedAuthentication.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.body.UpdateMetaDataBody
import ir.ralvevel.data.model.response.AvatarCat
import ir.ralvevel.data.model.response.MetaDataResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApiService {

    @GET("api/account/getUserInfo")
    @NeedAuthentication
    suspend fun getUserMetaData(
    ): NetworkResponse<Response<MetaDataResponse>, ResponseError>

    /**
     * Returns a Unit payload, so callers learn only whether the update succeeded or failed.
     */
    @POST("api/account/updateUserInfo")
    @NeedAuthentication
    suspend fun updateUserMetaData(
        @Body updateMetaDataBody: UpdateMetaDataBody
    ): NetworkResponse<Response<Unit>, ResponseError>

    /**
     * offset defaults to 1 and size to 100 when the caller omits them, unlike the zero offset
     * default in AuthApiService.getDependentUsers.
     */
    @GET("api/account/getAllAvatars")
    @NeedAuthentication
    suspend fun getAvatars(
        @Query("offset") offset: Int = 1,
        @Query("size") size: Int = 100
    ): NetworkResponse<Response<AvatarCat>, ResponseError>

}
