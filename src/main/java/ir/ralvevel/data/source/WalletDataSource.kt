/*
 * Wraps the wallet API for a logged-in user and turns each NetworkResponse into a domain Result.
 * Both suspend calls first read the login flag from preferences and return NotLoggedIn without any
 * request when it is false. Otherwise success, API error, network error and authentication error
 * each map to their own Result, and any other response becomes Unknown.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.api.WalletApiService
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import javax.inject.Inject

class WalletDataSource @Inject constructor(
   private val ralvevelPreferences: RalvevelPreferences,
   private val walletApiService: WalletApiService
) {

   suspend fun purchaseByWallet(invoiceId: Long): Result<Boolean> {
      if (ralvevelPreferences.isUserLoggedIn)
         when (val networkResponse = walletApiService.purchaseByWallet(invoiceId)) {
            is NetworkResponse.Success -> {
               // A success body with no singleResult counts as false, not as an error.
               return Result.Success(networkResponse.body.singleResult ?: false)
            }

            is NetworkResponse.ApiError -> {
               // The message may be null when the error response has no body.
               return Result.Error(Error.ServerError(networkResponse.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
               return Result.Error(Error.Internet)
            }

            is NetworkResponse.AuthenticationError -> {
               // No token refresh is tried here; the caller gets TokenExpired.
               return Result.Error(Error.TokenExpired)
            }

            else -> {
               return Result.Error(Error.Unknown)
            }
         }
      else
         return Result.Error(Error.NotLoggedIn)
   }

   suspend fun updateWallet(): Result<Int> {
      if (ralvevelPreferences.isUserLoggedIn)
         when (val networkResponse = walletApiService.updateWallet()) {
            is NetworkResponse.Success -> {
               // A success body with no singleResult is reported as 0.
               return Result.Success(networkResponse.body.singleResult ?: 0)
            }

            is NetworkResponse.ApiError -> {
               return Result.Error(Error.ServerError(networkResponse.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
               return Result.Error(Error.Internet)
            }

            is NetworkResponse.AuthenticationError -> {
               return Result.Error(Error.TokenExpired)
            }

            else -> {
               return Result.Error(Error.Unknown)
            }
         }
      else
         return Result.Error(Error.NotLoggedIn)
   }
}
