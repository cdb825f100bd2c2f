/*
 * Response model grouping a list of avatar items under a package name.
 */
package ir.ralvevel.data.model.response

data class AvatarCat(
    val packageName: String,
    val avatars: List<AvatarItem>
)
