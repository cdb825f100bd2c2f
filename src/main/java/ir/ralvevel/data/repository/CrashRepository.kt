/*
 * Sends a crash report through CrashDataSource and returns its Result unchanged.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.CrashDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.repository.ICrashRepository
import javax.inject.Inject

class CrashRepository @Inject constructor(
    private val crashDataSource: CrashDataSource,
) : ICrashRepository {
    /**
     * Arguments are passed by name, so reordering the data source's parameters cannot mix up the
     * string fields; androidVersion, deviceModel and deviceBrand may be null and are forwarded as
     * null.
     */
    override suspend fun reportCrash(
        title: String,
        stacktrace: String,
        appVersion: String,
        androidVersion: Int?,
        deviceModel: String?,
        deviceBrand: String?,
    ): Result<Unit> =
        crashDataSource.reportCrash(
            title = title,
            stacktrace = stacktrace,
            appVersion = appVersion,
            androidVersion = androidVersion,
            deviceModel = deviceModel,
            deviceBrand = deviceBrand
        )
}
