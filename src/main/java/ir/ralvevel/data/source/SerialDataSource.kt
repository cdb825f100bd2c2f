/*
 * Serves serial lists, a serial's seasons with episodes, and a season's episodes by forwarding
 * each request to the remote source. Each call also passes the subscription flag, read from
 * preferences at that moment.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.data.source.cache.CachedSerialDataSource
import ir.ralvevel.data.source.remote.RemoteSerialDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Video
import javax.inject.Inject

class SerialDataSource @Inject constructor(
    private val remoteSerialDataSource: RemoteSerialDataSource,
    cachedSerialDataSource: CachedSerialDataSource,
    private val ralvevelPreferences: RalvevelPreferences,
) {


    /**
     * The flag is read fresh on every call, so a change in preferences affects the very next
     * request. Page and page size are passed through unchanged.
     */
    suspend fun getAllSerials(page: Int,pageSize: Int): Result<List<Serial>> {
        return remoteSerialDataSource.getAllSerials(ralvevelPreferences.hasSubscription(), page, pageSize)
    }

    suspend fun getSeasonsOfSerialWithEpisodes(serialId: Long): Result<List<Season>> {
        return remoteSerialDataSource.getSeasonsOfSerialWithEpisodes(ralvevelPreferences.hasSubscription(), serialId)
    }

    suspend fun getEpisodesOfSeason(seasonId: Long): Result<List<Video>> {
        return remoteSerialDataSource.getEpisodesOfSeason(ralvevelPreferences.hasSubscription(), seasonId)
    }

}
