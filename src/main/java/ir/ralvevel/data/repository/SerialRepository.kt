/*
 * Passes serial listing and season and episode lookups straight to one SerialDataSource and
 * returns its Result unchanged. Every method suspends, so callers must invoke them from a
 * coroutine.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.SerialDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.repository.ISerialRepository
import javax.inject.Inject

class SerialRepository @Inject constructor(private val serialDataSource: SerialDataSource):ISerialRepository {
    /**
     * page and pageSize are passed on as given, and any range check on them is left to the data
     * source.
     */
    override suspend fun getAllSerials(page: Int, pageSize: Int): Result<List<Serial>> {
        return  serialDataSource.getAllSerials(page, pageSize)
    }

    override suspend fun getEpisodesOfSeason(seasonId: Long): Result<List<Video>> {
        return serialDataSource.getEpisodesOfSeason(seasonId)
    }

    override suspend fun getSeasonsOfSerialWithEpisodes(serialId: Long): Result<List<Season>> {
        return serialDataSource.getSeasonsOfSerialWithEpisodes(serialId)
    }
}
