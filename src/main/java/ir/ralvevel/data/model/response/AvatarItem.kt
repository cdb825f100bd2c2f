/*
 * Response model for one avatar, holding picture and thumbnail strings.
 */
package ir.ralvevel.data.model.response

data class AvatarItem(
    val picture: String,
    val thumbnail: String
)
