/*
 * Serves paged character data by forwarding to CharacterDataSource: one call lists collection
 * characters and the other lists videos for a given character name.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.CharacterDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Character
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.repository.ICharacterRepository
import javax.inject.Inject

class CharacterRepository @Inject constructor(
    private val characterDataSource: CharacterDataSource
): ICharacterRepository {

    /**
     * page and pageSize are passed unchanged with no range check, so any numbering base or limits
     * come from the data source.
     */
    override suspend fun getCollectionCharacter(page: Int, pageSize: Int): Result<List<Character>> {
        return characterDataSource.getCollectionCharacter(page, pageSize)
    }

    override suspend fun getCharacterDataList(
        characterName: String,
        page: Int,
        pageSize: Int
    ): Result<List<Video>> {
        return characterDataSource.getCharacterDataList(characterName, page, pageSize)
    }
}
