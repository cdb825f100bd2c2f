/*
 * Turns the comment endpoints of CommentApiService into domain Result values. Each public suspend
 * method makes one API call and maps the NetworkResponse the same way: ApiError becomes
 * ServerError carrying the server's message, NetworkError becomes Internet, and any other
 * non-success case becomes Unknown. On Success, the method returns a domain value, or NotFound
 * when the expected payload is null or empty. Posting a comment also reads the stored user from
 * UserDAO, and getAllComments turns page numbers into item offsets through the private offset
 * helper.
 */
package ir.ralvevel.data.source.remote

import ir.ralvevel.data.api.CommentApiService
import ir.ralvevel.data.db.dao.UserDAO
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.body.CommentBody
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Comment
import ir.ralvevel.domain.model.UserComment
import javax.inject.Inject

class CommentDataSource @Inject constructor(
    private val commentApiService: CommentApiService,
    private val userDAO: UserDAO,
) {
    /**
     * Sends CommentBody(text, videoId, parent) to the server. The server's reply is used only as a
     * success signal, so the returned Comment is built locally: id 0, confirmed false, all
     * counters 0, and the current device time as its timestamp.
     */
    suspend fun comment(videoId: Long, parent: Long, text: String): Result<Comment> {
        return when (val response = commentApiService.comment(CommentBody(text, videoId, parent))) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                // An HTTP success still counts as a failure when message is null or "", and then
                // the result is Error.NotFound.
                response.body.message.takeIf { it.isNullOrEmpty().not() }?.let {
                    // The user may be null. In that case both ids fall back to 0 and the name is
                    // built from two empty strings.
                    val user = userDAO.getUser()
                    // The name is nickName when it is non-null; otherwise firstName and lastName
                    // are joined with no separator, so "Sara" and "Karimi" give "SaraKarimi".
                    Result.Success(
                        Comment(
                            id = 0,
                            text = text,
                            timestamp = System.currentTimeMillis(),
                            confirmed = false,
                            numOfLikes = 0,
                            numOfComments = 0,
                            numOfDislikes = 0,
                            liked = false,
                            disliked = false,
                            user = UserComment(
                                id = user?.id ?: 0,
                                ssoId = user?.id ?: 0,
                                name = user?.nickName ?: "${user?.firstName.orEmpty()}${user?.lastName.orEmpty()}",
                                profileImage = user?.avatar
                            )
                        )
                    )
                } ?: Result.Error(Error.NotFound)

            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }

    }

    /**
     * On success this returns the server's non-empty message as text, not the deleted comment.
     */
    suspend fun deleteComment(commentId: Long): Result<String> {
        return when (val response = commentApiService.deleteComment(commentId)) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                // The rule is the same as when posting: a null or empty message maps to NotFound.
                response.body.message.takeIf { it.isNullOrEmpty().not() }?.let {
                    Result.Success(it.toString())
                } ?: Result.Error(Error.NotFound)

            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }

    }

    /**
     * Returns the server's message on success. Like the other single-id actions, it does no local
     * bookkeeping of like or dislike state.
     */
    suspend fun disLikeComment(commentId: Long): Result<String> {
        return when (val response = commentApiService.disLikeComment(commentId)) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                response.body.message.takeIf { it.isNullOrEmpty().not() }?.let {
                    Result.Success(it.toString())
                } ?: Result.Error(Error.NotFound)
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }

    }

    /**
     * page is 1-based and pageSize defaults to 50. The server receives an item offset rather than
     * the page number.
     */
    suspend fun getAllComments(
        videoId: Long,
        page: Int,
        pageSize: Int = 50,
    ): Result<List<Comment>> {
        // With page 3 and pageSize 50, offset gives (3 - 1) * 50 = 100, so items 100 to 149 are
        // requested.
        return when (val response =
            commentApiService.getAllComments(videoId, offset(page, pageSize), pageSize)) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                // Only a null result list maps to NotFound; an empty list is returned as a Success
                // with no items.
                response.body.result?.let { list ->

                    Result.Success(list.map { it.toDomain() })
                } ?: Result.Error(Error.NotFound)
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }

    }

    /**
     * Returns the server's message when it is non-empty, and NotFound otherwise.
     */
    suspend fun likeComment(commentId: Long): Result<String> {
        return when (val response = commentApiService.likeComment(commentId)) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                response.body.message.takeIf { it.isNullOrEmpty().not() }?.let {
                    Result.Success(it.toString())
                } ?: Result.Error(Error.NotFound)
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }
    }

    /**
     * This undoes a dislike, and its response mapping is the same as disLikeComment's.
     */
    suspend fun removeDisLikeComment(commentId: Long): Result<String> {
        return when (val response = commentApiService.removeDisLikeComment(commentId)) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                response.body.message.takeIf { it.isNullOrEmpty().not() }?.let {
                    Result.Success(it.toString())
                } ?: Result.Error(Error.NotFound)
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }
    }

    /**
     * This undoes a like, and its response mapping is the same as likeComment's.
     */
    suspend fun removeLikeComment(commentId: Long): Result<String> {
        return when (val response = commentApiService.removeLikeComment(commentId)) {
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(response.body?.errorMessage))
            is NetworkResponse.Success -> {
                response.body.message.takeIf { it.isNullOrEmpty().not() }?.let {
                    Result.Success(it.toString())
                } ?: Result.Error(Error.NotFound)
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            else -> Result.Error(Error.Unknown)
        }
    }

    // Pages are 1-based; converts a page number to the item offset.
    private fun offset(page: Int, pageSize: Int): Int {
        // Converting to a 0-based index means page 1 maps to index 0.
        val index = page - 1
        // For page 1 the result is 0, and for page 2 with size 20 it is 20. Both branches give
        // index * pageSize whenever index is 0 or more.
        return if (index == 0) 0 else index * pageSize
    }
}
