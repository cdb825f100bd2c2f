/*
 * Holds a banner's image hash and link, plus optional GIF and JSON animation hashes.
 */
package ir.ralvevel.app.model

data class FilmBannerModel(
    val imageHash: String,
    val gifHash: String?,
    val jsonAnimationHash: String?,
    val link: String,
)
