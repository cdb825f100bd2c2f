/*
 * Forwards every call to FavouriteDataSource across two stores. Post ids are kept in a local
 * database that can be checked, inserted, bulk-inserted, deleted, cleared and listed, while
 * server-side favourites are paged or changed by entity and post id and reported as Result.
 * getFavouritesFromServerAndSaveInDb is a plain function rather than a suspend one.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.FavouriteDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.repository.IFavouriteRepository
import javax.inject.Inject

class FavouriteRepository @Inject constructor(
    private val favouriteDataSource: FavouriteDataSource
) : IFavouriteRepository {

    override suspend fun isFav(postId: Long): Boolean {
        return favouriteDataSource.isFav(postId)
    }

    override suspend fun insertFav(postId: Long) {
        favouriteDataSource.insertFav(postId)
    }

    override suspend fun insertAllFav(postIds: List<Long>) {
        favouriteDataSource.insertAllFav(postIds)
    }

    override suspend fun deleteFav(postId: Long) {
        favouriteDataSource.deleteFav(postId)
    }

    override suspend fun deleteAllFav() {
        favouriteDataSource.deleteAll()
    }

    override suspend fun getAllFavFromDb(): List<Long> {
        // The data source may yield null; orEmpty turns that into an empty list, so callers never
        // see null.
        return favouriteDataSource.getAllFavFromDb().orEmpty()
    }

    override fun getFavouritesFromServerAndSaveInDb() {
        favouriteDataSource.getFavouritesFromServerAndSaveInDb()
    }

    override suspend fun getFavourites(pageNum: Int, pageSize: Int): Result<List<Video>> {
        return favouriteDataSource.getFavouriteVideos(pageNum, pageSize)
    }

    /**
     * Only the server call is made here; this method does not call insertFav, so the local
     * database is left as it was.
     */
    override suspend fun addToFavourites(entityId: Long, postId: Long): Result<Unit> {
        return favouriteDataSource.addToFavourites(entityId, postId)
    }

    override suspend fun removeFromFavourites(entityId: Long, postId: Long): Result<Unit> {
        return favouriteDataSource.removeFromFavourites(entityId, postId)
    }
}
