/*
 * Declares read-only series catalogue calls: a paged list of series, the seasons of one series and
 * the episodes of one season. Each is a suspending GET whose inputs are query parameters.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.response.SeasonItem
import ir.ralvevel.data.model.response.SerialItem
import ir.ralvevel.data.model.response.VideoItem
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.Query

interface SerialApiService {

    @GET("api/product/getAllSerial")
    suspend fun getAllSerials(
       @Query("offset") offset : Int,
       @Query("size") pageSize : Int,
    ) : NetworkResponse<Response<SerialItem>, ResponseError>



    /**
     * The series id goes out under the query name serialEntityId. Unlike the episode call, this
     * one carries no NeedAuthentication marker.
     */
    @GET("api/product/getSeasonsOfSerial")
    suspend fun getSeasonsOfSerial(
        @Query("serialEntityId") serialId : Long
    ) : NetworkResponse<Response<SeasonItem>, ResponseError>



    /**
     * The season id is sent as entityId, and episodes come back typed as VideoItem, the same item
     * type the video service uses.
     */
    @NeedAuthentication
    @GET("api/product/getEpisodesOfSeason")
    suspend fun getEpisodesOfSeason(
        @Query("entityId") seasonId : Long
    ) : NetworkResponse<Response<VideoItem>, ResponseError>



}
