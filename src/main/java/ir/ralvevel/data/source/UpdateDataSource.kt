package ir.ralvevel.data.source

import ir.ralvevel.data.api.UpdateApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.GeneralSettingResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.UpdateInfo
import ir.ralvevel.domain.usecase.AuthRepositoryUseCase
import javax.inject.Inject

class UpdateDataSource @Inject constructor(
   private val ralvevelPreferences: RalvevelPreferences,
   private val cacher: Cacher,
   private val updateApiService: UpdateApiService,
   private val authRepositoryUseCase: AuthRepositoryUseCase
) {


   /**
    * Checks for updates; the network is queried only once until the check flag is reset
    * @param currentVersionCode Current app version code
    * @param flavor App flavor sent to the update API
    * @return Result with UpdateInfo
    */
   suspend fun checkForUpdate(currentVersionCode: Int, flavor: String): Result<UpdateInfo> {
      // If we've already checked once, only a cached force update is returned
      if (ralvevelPreferences.updateCheckedOnce) {
         // Once checked, a stored response is returned only when it forces an update; any other
         // case reports CheckedOnce.
         if (cacher.updateResponseCacheExists()) {
            val cachedInfo = cacher.getUpdateResponse()

            // If the cached result has a force update, return it immediately
            if (cachedInfo?.isForceUpdate == true) {
               return Result.Success(cachedInfo)
            }

            // Otherwise the cached result is not a force update and the check is reported as done
         } else {
            // No cached response after a completed check means there is nothing to show, so the
            // check is reported as done.
            return Result.Error(Error.CheckedOnce)
         }
      } else {
         // Fetch update info from API
         val networkResponse =
            updateApiService.checkForUpdate(flavor)


         when (networkResponse) {

            is NetworkResponse.Success -> {
               // The flag is set before the body is read, so an empty result still counts as a
               // completed check and later calls skip the network.
               ralvevelPreferences.updateCheckedOnce = true
               val updateResponse = networkResponse.body.result?.firstOrNull()
                  ?: return Result.Error(Error.Unknown)

               ralvevelPreferences.supportNumber = updateResponse.supportNumber

               ralvevelPreferences.allowedWatchTimeFilm = updateResponse.premiumPolicySettings.allowedWatchTimeFilm.toString()

               ralvevelPreferences.allowedEpisodeNumber = updateResponse.premiumPolicySettings.allowedEpisodeNumber.toString()

               // Zero or negative values are ignored so the stored interval keeps its previous
               // value.
               if (updateResponse.howMuchMinutesShouldFilmWatchTimeToBeSentToBackend > 0)
                  ralvevelPreferences.howMuchMinutesShouldFilmWatchTimeToBeSentToBackend =
                     updateResponse.howMuchMinutesShouldFilmWatchTimeToBeSentToBackend.toLong()

               // A force logout fires only once per forceLogoutId: the id is stored on first
               // sight, so the same id on a later response yields false.
               val isForceLogoutApp = if (updateResponse.appSettings.forceLogoutFlag &&
                  updateResponse.appSettings.forceLogoutId.toLong() != ralvevelPreferences.forceLogoutId
               ) {
                  ralvevelPreferences.forceLogoutId = updateResponse.appSettings.forceLogoutId.toLong()
                  true
               } else
                  false


               // The token is revoked here, before the cached info is built, so
               // handleUpdateResponse sees the user as already logged out.
               if (isForceLogoutApp)
                  authRepositoryUseCase.revokeToken()
               return handleUpdateResponse(
                  updateResponse,
                  currentVersionCode,
                  isForceLogoutApp
               )

            }

            else -> {
               return Result.Error(Error.Unknown)
            }

         }


      }

      // Reached only when a check has already run and the cached response is not a force update.
      return Result.Error(Error.CheckedOnce)
   }


   private suspend fun handleUpdateResponse(
      updateResponse: GeneralSettingResponse,
      currentVersionCode: Int,
      isForceLogoutApp: Boolean
   ): Result<UpdateInfo> {

      var isLoggedOut = false

      //Revoke Token
      if (ralvevelPreferences.isUserLoggedIn) {
         // A missing or non-numeric clearDataOnUpdate becomes 0, which never exceeds a valid
         // version code, so no logout follows.
         val clearDataOnUpdate = try {
            updateResponse.appSettings.clearDataOnUpdate?.toInt() ?: 0
         } catch (e: Exception) {
            0
         }
         // For example, clearDataOnUpdate "120" with currentVersionCode 115 revokes the token and
         // marks the result as logged out.
         if (currentVersionCode < clearDataOnUpdate) {

            authRepositoryUseCase.revokeToken()
            isLoggedOut = true
         }
      }


      // With no defaultQuality in the response, the previously stored video quality is kept.
      val defaultQuality =
         updateResponse.defaultQuality
            ?: ralvevelPreferences.defaultVideoQuality

      ralvevelPreferences.defaultVideoQuality = defaultQuality

      val updateInfo = updateResponse.toDomain(
         currentVersionCode = currentVersionCode,
         isForceUpdate = isLoggedOut,
         needForceLogout = isForceLogoutApp
      )

      // Saved so that later calls, after the check flag is set, can return a force update without
      // the network.
      cacher.saveUpdateResponse(updateInfo)

      return Result.Success(updateInfo)
   }

   suspend fun setAppParameters(versionName: String, versionCode: Int) {
      ralvevelPreferences.versionName = versionName
      ralvevelPreferences.appVersion = versionCode
   }

   /**
    * Resets the update check flag so it can be checked again
    * Call this method when you want to force a new check
    */
   suspend fun resetUpdateCheckFlag() {
      // Reset the update check flag
      ralvevelPreferences.updateCheckedOnce = false
   }




   fun isDeletedProgressiveDownloaderFiles() =
      ralvevelPreferences.isDeletedProgressiveDownloaderFiles

   fun setDeletedProgressiveDownloaderFiles() {
      ralvevelPreferences.isDeletedProgressiveDownloaderFiles = true
   }


}
