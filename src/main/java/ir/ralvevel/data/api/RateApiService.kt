/*
 * Declares a single Retrofit call that asks whether the current user may rate, sending the market
 * type as the marketType query parameter and reading back a Boolean.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.Query

interface RateApiService {
    @NeedAuthentication
    @GET("api/product/isUserAllowedToRate")
    suspend fun isUserAllowedToRate(
        @Query("marketType") marketType : String,
    ): NetworkResponse<Response<Boolean>, ResponseError>
    
}
