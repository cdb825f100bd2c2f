/*
 * Fetches paged character videos and the paged character collection from the API service, and
 * turns each network outcome into a domain Result. Both methods work out an offset from the page
 * number, call the service, and map API errors, network failures, successful bodies and any other
 * response to matching Result values. Video mapping also reads the subscription flag from
 * preferences.
 */
package ir.ralvevel.data.source

import ir.ralvevel.data.api.CharacterApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Character
import ir.ralvevel.domain.model.Video
import javax.inject.Inject

class CharacterDataSource @Inject constructor(
    private val characterApiService: CharacterApiService,
    private val ralvevelPreferences: RalvevelPreferences
) {
    /**
     * Returns the videos for characterName on the given page. A successful response whose result
     * list is null or empty becomes Error.NotFound, not an empty success.
     */
    suspend fun getCharacterDataList(
        characterName: String,
        page: Int,
        pageSize: Int = 50
    ): Result<List<Video>> {

        // The offset is (page - 1) * pageSize, so each page starts right after the previous one.
        val currentOffset = when (page) {
            // Page 1 gives offset 0, which the formula would also give. With pageSize 50, page 3
            // gives (3 - 1) * 50 = 100.
            1 -> {
                0
            }

            else -> {
                (page - 1) * pageSize
            }
        }

        return when (val response = characterApiService.getCharacterDataList(
            characterName = characterName,
            offset = currentOffset,
            pageSize = pageSize
        )) {
            is NetworkResponse.ApiError -> {
                // The server's error message is passed on when an error body was parsed; it may be
                // null.
                Result.Error(error = Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                Result.Error(error = Error.Internet)
            }

            is NetworkResponse.Success -> {
                response.body.result?.let { list ->
                    if (list.isNotEmpty()) {
                        // Each video is converted with the flag hasSubscription returns, which is
                        // read once per item at mapping time.
                        Result.Success(data = list.map { video ->
                            video.toDomain(
                                hasSubscription = ralvevelPreferences.hasSubscription(
                                )
                            )
                        })
                    } else {
                        // This return leaves the whole function from inside the let, with the same
                        // result the when branch would give.
                        return Result.Error(error = Error.NotFound)
                    }
                } ?: kotlin.run {
                    Result.Error(error = Error.NotFound)
                }
            }

            else -> {
                // Any NetworkResponse case not matched above falls back to Error.Unknown.
                Result.Error(error = Error.Unknown)
            }
        }
    }

    suspend fun getCollectionCharacter(
        page: Int,
        pageSize: Int = 50
    ): Result<List<Character>> {
        val currentOffset = when (page) {
            1 -> {
                0
            }

            else -> {
                (page - 1) * 50
            }
        }
        return when (val response = characterApiService.getCollectionCharacter(
            offset = currentOffset,
            pageSize = pageSize
        )) {
            is NetworkResponse.ApiError -> {
                Result.Error(error = Error.ServerError(response.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> {
                Result.Error(error = Error.Internet)
            }

            is NetworkResponse.Success -> {
                response.body.result?.let { characterList ->
                    if (characterList.isNotEmpty()) {
                        Result.Success(data = characterList.map { character ->
                            character.toDomain()
                        })
                    } else {
                        return Result.Error(error = Error.Internet)
                    }
                } ?: kotlin.run {
                    Result.Error(error = Error.Internet)
                }
            }

            else -> {
                Result.Error(error = Error.Unknown)
            }
        }
    }
}
