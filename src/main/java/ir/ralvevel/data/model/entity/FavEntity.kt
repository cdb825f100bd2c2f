/*
 * Room table row that stores only a post id, which is also its primary key.
 */
package ir.ralvevel.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavEntity")
data class FavEntity(
    @PrimaryKey val postId: Long
)
