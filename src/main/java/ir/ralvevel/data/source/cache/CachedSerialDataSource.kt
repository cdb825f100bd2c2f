/*
 * Serves a serial's seasons from the cacher by id and stores them back, reporting any miss as
 * NoCache.
 */
package ir.ralvevel.data.source.cache

import ir.ralvevel.data.util.Cacher
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Season
import javax.inject.Inject

class CachedSerialDataSource @Inject constructor(
    private val cacher: Cacher,
) {
    suspend fun getSerialSeasons(serialId: Long): Result<List<Season>> {
        when (cacher.serialCacheExists(serialId)) {
            true -> {
                cacher.getSerial(serialId)?.let { seasons ->
                    if (seasons.isNotEmpty()) {
                        return Result.Success(seasons)
                    }
                }
            }
            false -> {}
        }

        return Result.Error(Error.NoCache)
    }

    suspend fun saveSerialSeasons(serialId: Long, seasons: List<Season>) {
        cacher.saveSerial(serialId, seasons)
    }
}
