/*
 * Declares Retrofit calls that page through the products tied to one character and through the
 * list of all characters.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.model.response.CharacterItem
import ir.ralvevel.data.model.response.VideoItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.Query

interface CharacterApiService {

    /**
     * offset is required while size defaults to 50; Retrofit URL-encodes characterName as a query
     * value.
     */
    @GET("api/product/getAllProductsByCharacter")
    suspend fun getCharacterDataList(
        @Query("characterName") characterName: String,
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50
    ):
            NetworkResponse<Response<VideoItem>, ResponseError>

    @GET("api/content/getAllCharacters")
    suspend fun getCollectionCharacter(
        @Query("offset") offset: Int,
        @Query("size") pageSize: Int = 50
    ): NetworkResponse<Response<CharacterItem>, ResponseError>
}
