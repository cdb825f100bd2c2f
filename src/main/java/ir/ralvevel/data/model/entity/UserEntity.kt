/*
 * Room row for one user, keyed by id, holding a token, a username and optional profile fields.
 */
package ir.ralvevel.data.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property avatar maps to the column picture, and age defaults to 0 when not given.
 */
@Entity(tableName = "UserEntity")
class UserEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "token")
    val token: String,
    @ColumnInfo(name = "username")
    val username: String,
    @ColumnInfo(name = "nick_name")
    var nickName: String?,

    @ColumnInfo(name = "first_name")
    var firstName: String?,


    @ColumnInfo(name = "last_name")
    var lastName: String?,

    @ColumnInfo(name = "picture")
    var avatar: String?,

    @ColumnInfo(name = "age")
    var age: Int = 0,

    )
