/*
 * Pages through the character collection and through the videos of one character, looked up by
 * name.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.Character

interface ICharacterRepository {

    suspend fun getCollectionCharacter(page: Int, pageSize: Int): Result<List<Character>>

    /**
     * pageSize defaults to 50 when callers pass only the name and page.
     */
    suspend fun getCharacterDataList(
        characterName: String,
        page: Int,
        pageSize: Int = 50,
    ): Result<List<Video>>
}
