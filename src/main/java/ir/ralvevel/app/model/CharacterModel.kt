/*
 * Pairs a character's title with an image string that may be null.
 */
package ir.ralvevel.app.model

data class CharacterModel(
    val title: String,
    val image: String?,
)
