/*
 * Declares the user settings calls, each marked NeedAuthentication. Reading and saving share one
 * path and differ only by HTTP method.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.response.SettingItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SettingApiService {
    @NeedAuthentication
    @GET("api/user-setting")
    suspend fun getUserSetting() : NetworkResponse<Response<SettingItem>, ResponseError>


    /**
     * Sends the whole SettingItem as the request body, serialized by the converter Retrofit is
     * built with, and expects a SettingItem back.
     */
    @NeedAuthentication
    @POST("api/user-setting")
    suspend fun saveSettingChanges(
        @Body settingItem: SettingItem
    ) : NetworkResponse<Response<SettingItem>, ResponseError>


    /**
     * Takes the mobile number as a query parameter and returns a String body.
     */
    @NeedAuthentication
    @GET("api/user-setting/forgetPassword")
    suspend fun forgetSettingPassword(
        @Query("mobile") mobile : String
    ) : NetworkResponse<Response<String>, ResponseError>
}
