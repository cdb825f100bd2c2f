/*
 * Navigates serials from the top down: page through all serials, load one serial's seasons with
 * their episodes, or load the episodes of a single season by id.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Video

interface ISerialRepository {

    suspend fun getAllSerials(page: Int, pageSize: Int): Result<List<Serial>>
    suspend fun getSeasonsOfSerialWithEpisodes(serialId: Long): Result<List<Season>>
    suspend fun getEpisodesOfSeason(seasonId: Long): Result<List<Video>>
}
