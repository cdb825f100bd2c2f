/*
 * Passes paged requests for collection characters, and for a named character's videos, to
 * iCharacterRepository and returns its Result unchanged.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Character
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.repository.ICharacterRepository
import javax.inject.Inject

class CharacterRepositoryUseCase @Inject constructor(val iCharacterRepository: ICharacterRepository) {
    /**
     * pageSize defaults to 50 here and in getCharacterDataList, so a caller passing only page asks
     * for 50 items per page.
     */
    suspend fun getCollectionCharacter(
        page : Int ,   pageSize: Int = 50,): Result<List<Character>>  =   iCharacterRepository.getCollectionCharacter(page ,  pageSize)
    suspend fun getCharacterDataList(
        characterName : String ,
        page : Int ,
        pageSize: Int = 50,
    ): Result<List<Video>
            > = iCharacterRepository.getCharacterDataList(characterName , page ,  pageSize)
    }
