/*
 * Forwards app update checks and update settings to one IUpdateRepository, adding no logic or
 * state. The suspend calls cover the update check, the app parameters and the update-check flag,
 * and the two plain calls set and read the progressive-downloader deletion marker.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.model.UpdateInfo
import ir.ralvevel.domain.repository.IUpdateRepository
import javax.inject.Inject

class UpdateRepositoryUseCases  @Inject constructor(
	private val iUpdateRepository: IUpdateRepository
) {
	suspend fun checkForUpdate(currentVersionCode: Int, flavor: String): ir.ralvevel.domain.base.Result<UpdateInfo> {
		return iUpdateRepository.checkForUpdate(currentVersionCode, flavor)
	}

	suspend fun setAppParameters(versionName: String, versionCode: Int) {
		iUpdateRepository.setAppParameters(versionName, versionCode)
	}

	suspend fun resetCheckUpdateFlag() {
		iUpdateRepository.resetCheckUpdateFlag()
	}

	fun setDeletedProgressiveDownloaderFiles() {
		iUpdateRepository.setDeletedProgressiveDownloaderFiles()
	}

	fun isDeletedProgressiveDownloaderFiles(): Boolean {
		return iUpdateRepository.isDeletedProgressiveDownloaderFiles()
	}


}
