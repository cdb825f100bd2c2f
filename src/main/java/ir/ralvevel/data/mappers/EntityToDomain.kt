/*
 * Turns a stored UserEntity back into a domain User, reversing toEntity, with id mapped back to
 * userId.
 */
package ir.ralvevel.data.mappers

import ir.ralvevel.data.model.entity.UserEntity
import ir.ralvevel.domain.model.User

fun UserEntity.toDomain(): User {
    return User(
        userId = id,
        token = token,
        username = username,
        nickName = nickName,
        age = age,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
    )
}
