/*
 * Holds a season's id, title, optional image and nullable episode video list.
 */
package ir.ralvevel.app.model

data class SeasonModel(
    val id: Long,
    val title: String,
    val image: String?,
    val episodes: List<VideoModel>?
)
