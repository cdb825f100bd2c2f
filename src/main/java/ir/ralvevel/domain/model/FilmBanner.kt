/*
 * Describes a film banner by an image hash, optional GIF and JSON animation hashes, and a link.
 */
package ir.ralvevel.domain.model

data class FilmBanner(
    val imageHash: String,
    val gifHash: String?,
    val jsonAnimationHash: String?,
    val link: String
)
