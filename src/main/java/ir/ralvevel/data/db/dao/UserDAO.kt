/*
 * DAO for the stored user. getUser takes one row without ordering, so it returns no particular row
 * when several exist, and null when the table is empty.
 */
package ir.ralvevel.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ir.ralvevel.data.model.entity.UserEntity

@Dao
interface UserDAO {
    @Query(value = "select * from UserEntity limit 1")
    suspend fun getUser(): UserEntity?

    @Query(value = "select * from UserEntity where id = :id")
    suspend fun getUserWithId(id: Int): UserEntity?

    @Query(value = "DELETE FROM UserEntity")
    suspend fun removeTable()

    /**
     * There is no WHERE clause, so every row is updated. The returned Int counts the changed rows
     * and is 0 on an empty table. A null age or avatar writes NULL.
     */
    @Query(value = "UPDATE UserEntity SET nick_name = :nickName, age =:age, picture =:avatar")
    suspend fun updateUser(nickName: String, age: Int?, avatar: String?): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(user: UserEntity)

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    suspend fun removeUser(user: UserEntity)
}
