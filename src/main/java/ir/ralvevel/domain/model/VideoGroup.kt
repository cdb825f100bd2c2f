/*
 * Pairs a title with a list of Video items, kept in the order they were passed.
 */
package ir.ralvevel.domain.model

data class VideoGroup(
    val title: String,
    val items: List<Video>
)
