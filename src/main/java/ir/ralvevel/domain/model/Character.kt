/*
 * Pairs a character title with an image reference that may be null.
 */
package ir.ralvevel.domain.model

data class Character(
    val title: String,
    val image: String?
)
