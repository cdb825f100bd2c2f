/*
 * Combines paged remote favourites with a local store of post ids, which can be checked, inserted,
 * deleted or cleared one by one or all at once.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Video

interface IFavouriteRepository {

    suspend fun getFavourites(pageNum: Int, pageSize: Int): Result<List<Video>>

    suspend fun addToFavourites(entityId: Long, postId: Long): Result<Unit>
    suspend fun removeFromFavourites(entityId: Long, postId: Long): Result<Unit>

    suspend fun insertAllFav(postIds: List<Long>)
    /**
     * Unlike the other local calls, this is not a suspend function, so ordinary non-coroutine code
     * can call it.
     */
    fun getFavouritesFromServerAndSaveInDb()
    suspend fun getAllFavFromDb(): List<Long>
    suspend fun insertFav(postId: Long)
    suspend fun deleteFav(postId: Long)
    suspend fun deleteAllFav()
    suspend fun isFav(postId: Long): Boolean
}
