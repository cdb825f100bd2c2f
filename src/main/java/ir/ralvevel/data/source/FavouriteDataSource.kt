/*
 * Keeps the user's favourite videos in step between a remote API and a local table of post ids.
 * The remote methods first check the login flag in preferences, then turn the network response
 * into a domain Result. The local methods pass straight through to the DAO.
 * getFavouritesFromServerAndSaveInDb joins the two sides: it fetches the first page of remote
 * favourites and stores their post ids locally.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.api.VideoApiService
import ir.ralvevel.data.db.dao.FavDAO
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.entity.FavEntity
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavouriteDataSource @Inject constructor(
    private val videoApiService: VideoApiService,
    private val favDAO: FavDAO,
    private val ralvevelPreferences: RalvevelPreferences
) {
    /**
     * Any response other than Success, including network and API errors, becomes Error.Unknown.
     * When the user is logged out, the API is never called.
     */
    suspend fun addToFavourites(entityId: Long, postId: Long): Result<Unit> =
        if (ralvevelPreferences.isUserLoggedIn) {
            if (videoApiService.addToFavourites(entityId, postId) is NetworkResponse.Success) {
                Result.Success(Unit)
            } else {
                Result.Error(Error.Unknown)
            }
        } else {
            Result.Error(Error.NotLoggedIn)
        }

    /**
     * Uses the same login gate and error handling as addToFavourites, so callers cannot tell a
     * network failure from a server rejection.
     */
    suspend fun removeFromFavourites(entityId: Long, postId: Long): Result<Unit> =
        if (ralvevelPreferences.isUserLoggedIn) {
            if (videoApiService.removeFromFavourites(entityId, postId) is NetworkResponse.Success) {
                Result.Success(Unit)
            } else {
                Result.Error(Error.Unknown)
            }
        } else {
            Result.Error(Error.NotLoggedIn)
        }

    suspend fun getFavouriteVideos(
        page: Int,
        pageSize: Int
    ): Result<List<ir.ralvevel.domain.model.Video>> {
        if (ralvevelPreferences.isUserLoggedIn) {
            // Turns a 1-based page into an item offset: page 1 gives 0, and page 3 with a pageSize
            // of 20 gives 40.
            val offset = (page - 1).let { if (it == 0) 0 else it * pageSize }
            return when (val response = videoApiService.getFavourites(offset, pageSize)) {
                is NetworkResponse.Success -> {
                    val body = response.body
                    val results = body.result
                    // A successful call with a null or empty list is reported as NotFound, so
                    // callers see an empty page as an error rather than an empty Success.
                    if (results.isNullOrEmpty()) {
                        Result.Error(Error.NotFound)
                    } else {
                        Result.Success(results.map {
                            // The subscription flag is read again from preferences for each item
                            // mapped.
                            it.toDomain(ralvevelPreferences.hasSubscription())
                        })
                    }
                }
                is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
                is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
                else -> Result.Error(Error.Unknown)
            }
        } else {
            return Result.Error(Error.NotLoggedIn)
        }
    }

    /**
     * Returns null when the DAO returns null, otherwise only the post ids of the stored rows.
     */
    suspend fun getAllFavFromDb(): List<Long>? =
        favDAO.getAll()?.map { it.postId }

    suspend fun insertAllFav(postIds: List<Long>) =
        favDAO.insertAll(postIds.map { FavEntity(it) })

    suspend fun insertFav(postId: Long) =
        favDAO.insert(FavEntity(postId))

    suspend fun deleteFav(postId: Long) =
        favDAO.remove(postId)

    suspend fun deleteAll() =
        favDAO.removeAll()

    suspend fun isFav(postId: Long) =
        favDAO.isFav(postId)

    fun getFavouritesFromServerAndSaveInDb() {

        // Runs on a new IO scope that is not tied to any caller, so the method returns at once and
        // the caller gets no result or failure signal.
        CoroutineScope(Dispatchers.IO).launch {

            when (val response: Result<List<ir.ralvevel.domain.model.Video>> =
                getFavouriteVideos(1, 100)) {
                is Result.Success -> {
                    // Only post ids are stored. Any error, including a logged-out user, leaves the
                    // local table unchanged.
                    insertAllFav(response.data.map { it.postId })
                }
                is Result.Error -> {
                    Result.Error(Error.Unknown)
                }
            }

        }
    }
}
