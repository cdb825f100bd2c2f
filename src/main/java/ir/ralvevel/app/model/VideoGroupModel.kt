/*
 * Pairs a title with an ordered list of video items.
 */
package ir.ralvevel.app.model

data class VideoGroupModel(val title: String, val items: List<VideoModel>)
