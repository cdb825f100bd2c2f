/*
 * Sends one crash report. Android version, device model and brand are nullable, so a report can go
 * out without them.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result

interface ICrashRepository {

    suspend fun reportCrash(
        title: String,
        stacktrace: String,
        appVersion: String,
        androidVersion: Int?,
        deviceModel: String?,
        deviceBrand: String?,
    ): Result<Unit>

}
