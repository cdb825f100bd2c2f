/*
 * Checks for a newer build by version code and flavor, records app version parameters, and keeps a
 * flag for cleared progressive-downloader files and one for the update check.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UpdateInfo

interface IUpdateRepository {

    suspend fun checkForUpdate(
        currentVersionCode: Int,
        flavor: String,
    ): Result<UpdateInfo>

    suspend fun setAppParameters(versionName: String, versionCode: Int)

    fun setDeletedProgressiveDownloaderFiles()

    fun isDeletedProgressiveDownloaderFiles(): Boolean

    suspend fun resetCheckUpdateFlag()
}
