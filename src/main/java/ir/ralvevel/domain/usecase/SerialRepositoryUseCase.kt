/*
 * Fetches serials, the seasons of a serial with their episodes, and the episodes of one season
 * through iSerialRepository, returning its Result unchanged.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.repository.ISerialRepository
import javax.inject.Inject

class SerialRepositoryUseCase @Inject constructor(val iSerialRepository: ISerialRepository, ) {
    /**
     * pageSize defaults to 100, so getAllSerials(1) requests page 1 with 100 serials.
     */
    suspend fun getAllSerials(page: Int, pageSize: Int = 100): Result<List<Serial>> = iSerialRepository.getAllSerials(page, pageSize)

    suspend fun getSeasonsOfSerialWithEpisodes(serialId: Long): Result<List<Season>> = iSerialRepository.getSeasonsOfSerialWithEpisodes(serialId)

    suspend fun getEpisodesOfSeason(seasonId: Long): Result<List<Video>> = iSerialRepository.getEpisodesOfSeason(seasonId)
}
