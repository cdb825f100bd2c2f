/*
 * Implements the update repository contract by passing every call unchanged to the injected
 * UpdateDataSource. That data source holds all the logic for update checks and for the stored
 * flags. Results and errors come back exactly as the data source produces them, with no mapping or
 * caching here.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.UpdateDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UpdateInfo
import ir.ralvevel.domain.repository.IUpdateRepository
import javax.inject.Inject

class UpdateRepository @Inject constructor(
    private val updateDataSource: UpdateDataSource,
) : IUpdateRepository {
    override suspend fun checkForUpdate(
        currentVersionCode: Int,
        flavor: String
    ): Result<UpdateInfo> {
        return updateDataSource.checkForUpdate(currentVersionCode, flavor)
    }

    override fun setDeletedProgressiveDownloaderFiles() {
        updateDataSource.setDeletedProgressiveDownloaderFiles()
    }

    /**
     * Reads the flag that setDeletedProgressiveDownloaderFiles sets.
     */
    override fun isDeletedProgressiveDownloaderFiles(): Boolean = updateDataSource.isDeletedProgressiveDownloaderFiles()

    override suspend fun setAppParameters(versionName: String, versionCode: Int) {
        updateDataSource.setAppParameters(versionName, versionCode)
    }


    override suspend fun resetCheckUpdateFlag() {
        updateDataSource.resetUpdateCheckFlag()
    }
}
