/*
 * Sends a crash report to the crash API and reduces the outcome to either success or a generic
 * failure.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.api.CrashApiService
import ir.ralvevel.data.model.body.CrashReportBody
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import javax.inject.Inject

class CrashDataSource @Inject constructor(
    private val crashApiService: CrashApiService
) {
    suspend fun reportCrash(
        title: String,
        stacktrace: String,
        appVersion: String,
        androidVersion: Int?,
        deviceModel: String?,
        deviceBrand: String?,
    ): Result<Unit> {
        // The stack trace goes into the body field, and the nullable device details are passed on
        // as given.
        val body = CrashReportBody(
            title = title,
            body = stacktrace,
            appVersion = appVersion,
            androidVersion = androidVersion,
            deviceModel = deviceModel,
            deviceBrand = deviceBrand,
        )

        // Only a Success response counts as success. API and network errors both become
        // Error.Unknown, so callers cannot tell them apart.
        return when (crashApiService.reportCrash(body)) {
            is NetworkResponse.Success -> Result.Success(Unit)
            else -> Result.Error(Error.Unknown)
        }
    }
}
