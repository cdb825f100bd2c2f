/*
 * Declares the Retrofit endpoints for posting, listing and deleting comments and for adding or
 * removing likes and dislikes on a comment. Each is a suspend call marked NeedAuthentication that
 * wraps the server's Response envelope and a ResponseError in NetworkResponse.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.body.CommentBody
import ir.ralvevel.data.model.response.CommentResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApiService {

    @NeedAuthentication
    @POST("api/product/user/comment")
    suspend fun comment(
        @Body comment: CommentBody
    ): NetworkResponse<Response<String>, ResponseError>

    /**
     * Lists an entity's comments page by page: entityId fills the path, offset and size go in the
     * query, and callers that omit size request 50.
     */
    @NeedAuthentication
    @GET("api/product/comments/{entityId}")
    suspend fun getAllComments(
        @Path("entityId") entityId: Long,
        @Query("offset") offset: Int,
        @Query("size") size: Int = 50,
    ): NetworkResponse<Response<CommentResponse>, ResponseError>

    /**
     * Like and dislike each use one path per comment, where POST adds the reaction and DELETE
     * removes it.
     */
    @NeedAuthentication
    @POST("api/product/user/comment/like/{commentId}")
    suspend fun likeComment(
        @Path("commentId") commentId: Long,
    ): NetworkResponse<Response<String>, ResponseError>

    @NeedAuthentication
    @DELETE("api/product/user/comment/like/{commentId}")
    suspend fun removeLikeComment(
        @Path("commentId") commentId: Long,
    ): NetworkResponse<Response<String>, ResponseError>

    @NeedAuthentication
    @POST("api/product/user/comment/dislike/{commentId}")
    suspend fun disLikeComment(
        @Path("commentId") commentId: Long,
    ): NetworkResponse<Response<String>, ResponseError>

    @NeedAuthentication
    @DELETE("api/product/user/comment/dislike/{commentId}")
    suspend fun removeDisLikeComment(
        @Path("commentId") commentId: Long,
    ): NetworkResponse<Response<String>, ResponseError>

    /**
     * Deletes the comment itself, on the path with no like or dislike segment.
     */
    @NeedAuthentication
    @DELETE("api/product/user/comment/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: Long,
    ): NetworkResponse<Response<String>, ResponseError>

}
