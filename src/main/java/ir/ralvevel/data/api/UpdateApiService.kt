/*
 * Declares one GET for general settings, sent with the market type as a query parameter. It
 * carries no NeedAuthentication marker.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.model.response.GeneralSettingResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateApiService {

    @GET("api/content/general-settings")
    suspend fun checkForUpdate(
        @Query("marketType") marketType : String
    ) : NetworkResponse<Response<GeneralSettingResponse>, ResponseError>

}
