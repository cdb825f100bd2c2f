/*
 * Groups a list of avatars under a named category with its own image hash.
 */
package ir.ralvevel.domain.model

data class AvatarCategory(
    val name :String,
    val imageHash :String,
    val avatars :List<Avatar>
)
