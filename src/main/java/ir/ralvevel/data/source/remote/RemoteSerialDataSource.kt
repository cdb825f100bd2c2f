/*
 * Loads serials, seasons and episodes from the remote API, maps them to domain models and turns
 * each NetworkResponse into a Result, or into null for one helper. Failures become
 * Error.ServerError with the server's message, Error.Internet or Error.Unknown. Season loading
 * fetches the season list, then requests each season's episodes through getEpisodesOfEachSeason.
 * It keeps only the seasons that got episodes and writes them to CachedSerialDataSource.
 * hasSubscription is passed to every mapper call.
 */
package ir.ralvevel.data.source.remote

import ir.ralvevel.data.api.SerialApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.source.cache.CachedSerialDataSource
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Video
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class RemoteSerialDataSource @Inject constructor(
    private val serialApiService: SerialApiService,
    private val cachedSerialDataSource: CachedSerialDataSource,
){
    /**
     * The offset is (page - 1) * pageSize, so page 3 with pageSize 20 sends 40 and page 1 sends 0.
     * A successful response with a null result list is reported as Error.Unknown, while an empty
     * list is a Success.
     */
    suspend fun getAllSerials(hasSubscription: Boolean, page: Int, pageSize: Int): Result<List<Serial>> {
        // Pages are 1-based; the API expects an item offset
        val response = serialApiService.getAllSerials(if(page - 1 == 0) 0 else (page - 1) * pageSize, pageSize)
        return when(response){
            is NetworkResponse.Success -> {
                response.body.result?.let { result ->
                    Result.Success(result.map { serialDto -> serialDto.toDomain(hasSubscription) })
                } ?: Result.Error(Error.Unknown)
            }

            is NetworkResponse.ApiError -> {
                // The message is null when the error response has no body.
                Result.Error(Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                Result.Error(Error.Internet)
            }

            else -> {
                Result.Error(Error.Unknown)
            }
        }
    }

    /**
     * Any failure, a null list and an empty list all collapse to null, so the season loop only
     * learns whether to keep or drop a season.
     */
    suspend fun getEpisodesOfEachSeason(hasSubscription: Boolean, seasonId: Long): List<Video>?{
        val response = serialApiService.getEpisodesOfSeason(seasonId)
        return when(response){
            is NetworkResponse.Success -> {
                response.body.result?.let { result ->
                    if (result.isEmpty()) {
                        null
                    } else result.map { episodeDto ->
                        episodeDto.toDomain(hasSubscription)
                    }
                }
            }
            else -> null
        }
    }

    suspend fun getEpisodesOfSeason(hasSubscription: Boolean, seasonId: Long): Result<List<Video>>{
        val response = serialApiService.getEpisodesOfSeason(seasonId)
        return when(response){
            is NetworkResponse.Success -> {
                // Unlike getEpisodesOfEachSeason, an empty list here is Success(emptyList) and a
                // missing list is Error.NotFound.
                response.body.result?.let { result ->
                    Result.Success(result.map { episodeDto ->
                        episodeDto.toDomain(hasSubscription)
                    })
                } ?: Result.Error(Error.NotFound)
            }

            is NetworkResponse.ApiError -> {
                Result.Error(Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                Result.Error(Error.Internet)
            }

            else -> {
                Result.Error(Error.Unknown)
            }
        }
    }

    /**
     * On success this returns the seasons that have episodes; each is also posted on the EventBus
     * as it arrives (unless justUpdateCache) and all are cached.
     */
    suspend fun getSeasonsOfSerialWithEpisodes(hasSubscription: Boolean, serialId: Long, justUpdateCache: Boolean = false): Result<List<Season>> {
        val response = serialApiService.getSeasonsOfSerial(serialId)
        return when (response) {
            is NetworkResponse.Success -> {
                val finalResult = mutableListOf<Season>()
                val mappedResult = mutableListOf<Season>()
                // If result is null, mappedResult stays empty and the loop below runs over
                // nothing, which ends in Error.NotFound.
                response.body.result?.let { result ->
                    result.map { seasonDto ->
                        seasonDto.toDomain(hasSubscription)
                    }.also { mappedResult.addAll(it) }
                }.also {
                    // Episode requests run one after another in the API's season order, so events
                    // and finalResult keep that order. Seasons are changed in place, and a season
                    // whose episode request fails or is empty is silently dropped.
                    mappedResult.forEach { season ->
                        getEpisodesOfEachSeason(hasSubscription, season.entityId)?.also{ episodes ->
                            season.episodes = episodes
                            if(justUpdateCache.not()){
                                EventBus.getDefault().post(season)
                            }
                            finalResult.add(season)
                        }
                    }
                }
                // NotFound covers both no seasons and no season with episodes; in that case the
                // cache is not written.
                if(finalResult.isEmpty()){
                    Result.Error(Error.NotFound)
                } else {
                    // This runs even when justUpdateCache is true, since that flag only suppresses
                    // the EventBus posts.
                    cachedSerialDataSource.saveSerialSeasons(serialId, finalResult)
                    Result.Success(finalResult)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                Result.Error(Error.Internet)
            }

            else -> {
                Result.Error(Error.Unknown)
            }
        }
    }
}
