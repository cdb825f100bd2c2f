/*
 * Converts a domain User into a UserEntity field by field; only the identifier is renamed, with
 * userId becoming id.
 */
package ir.ralvevel.data.mappers

import ir.ralvevel.data.model.entity.UserEntity
import ir.ralvevel.domain.model.User

fun User.toEntity(): UserEntity {
    return UserEntity(
        id = userId,
        token = token,
        username = username,
        nickName = nickName,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        age = age,
    )
}
