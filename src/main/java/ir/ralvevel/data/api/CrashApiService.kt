/*
 * Declares one Retrofit call, marked with NeedAuthentication, that posts a crash report body; its
 * Unit payload leaves callers only success or a ResponseError.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.body.CrashReportBody
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.Body
import retrofit2.http.POST

interface CrashApiService {

    @POST("api/content/crashReport/save/v3")
    @NeedAuthentication
    suspend fun reportCrash(
        @Body crashReportBody: CrashReportBody
    ): NetworkResponse<Response<Unit>, ResponseError>

}
