/*
 * Wraps iFavouriteRepository for two groups of favourite operations and passes all arguments
 * through unchanged. The add and remove calls take both entityId and postId. isFav, insertFav,
 * deleteFav and the bulk list methods work on post ids alone.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.repository.IFavouriteRepository
import javax.inject.Inject

class FavouriteRepositoryUseCase @Inject constructor(val iFavouriteRepository: IFavouriteRepository) {

   suspend fun  addToFavourites(entityId: Long , postId: Long):  Result<Unit>   =
        iFavouriteRepository.addToFavourites(entityId , postId )

    suspend fun  removeFromFavourites(entityId: Long , postId: Long): Result<Unit>  =
        iFavouriteRepository.removeFromFavourites(entityId , postId)

    /**
     * This is the only method here that does not suspend, so it returns whatever the repository
     * returns without needing a coroutine.
     */
    fun getFavouritesFromServerAndSaveInDb()  =
        iFavouriteRepository.getFavouritesFromServerAndSaveInDb()

    /**
     * pageSize defaults to 30, so getFavourites(2) requests page 2 with 30 items.
     */
    suspend fun getFavourites(pageNum: Int, pageSize: Int = 30): Result<List<Video>>  =
        iFavouriteRepository.getFavourites(pageNum , pageSize)

    suspend fun isFav(postId: Long): Boolean =
        iFavouriteRepository.isFav(postId)

    suspend fun insertFav(postId: Long) =
        iFavouriteRepository.insertFav(postId)

    suspend fun deleteFav(postId: Long) =
        iFavouriteRepository.deleteFav(postId)

    suspend fun getAllFavFromDb(): List<Long> =
        iFavouriteRepository.getAllFavFromDb()

    suspend fun insertAllFav(postIds: List<Long>) =
        iFavouriteRepository.insertAllFav(postIds)

    suspend fun deleteAllFav() = iFavouriteRepository.deleteAllFav()

}
