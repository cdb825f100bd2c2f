/*
 * DAO for favourited posts, looked up and deleted by postId. Both insert methods replace on
 * conflict, so reinserting a row that is already stored overwrites it.
 */
package ir.ralvevel.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ir.ralvevel.data.model.entity.FavEntity

@Dao
interface FavDAO {
    @Query(value = "SELECT * FROM FavEntity")
    suspend fun getAll(): List<FavEntity>

    @Query("Delete From FavEntity")
    suspend fun removeAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(favList: List<FavEntity>)

    /**
     * Deletes every row with that postId; when no row matches, nothing changes.
     */
    @Query("DELETE FROM FavEntity WHERE postId = :postId")
    suspend fun remove(postId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(fav: FavEntity)

    /**
     * count(*)!=0 gives 1 or 0, which Room maps to a Boolean. For example, two rows with postId 5
     * still return true.
     */
    @Query("SELECT count(*)!=0 FROM FavEntity WHERE postId = :postId ")
    suspend fun isFav(postId: Long):Boolean
}
