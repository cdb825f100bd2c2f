/*
 * Declares three parameterless Retrofit GET calls for content: the promotion banner, the about-us
 * text and the privacy policy, each returning a NetworkResponse of a typed Response or a
 * ResponseError. None is marked with NeedAuthentication.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.model.response.AboutUsResponse
import ir.ralvevel.data.model.response.PrivacyResponse
import ir.ralvevel.data.model.response.PromotionResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET

interface BaseApiService {

    @GET("api/content/getPromotionBanner")
    suspend fun getPromotionBanner(): NetworkResponse<Response<PromotionResponse>, ResponseError>

    @GET("api/content/getAboutUs")
    suspend fun getAboutUs(): NetworkResponse<Response<AboutUsResponse>, ResponseError>

    @GET("api/content/getPrivacyPolicy")
    suspend fun getPrivacyPolicy(): NetworkResponse<Response<PrivacyResponse>, ResponseError>



}
