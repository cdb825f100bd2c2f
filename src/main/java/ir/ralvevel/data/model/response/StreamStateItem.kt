/*
 * Holds a stream file's status, type, quality and timestamps, each kept as a string.
 */
package ir.ralvevel.data.model.response

data class StreamStateItem(
    val file: String,
    val segmentStatus: String,
    val streamType: String,
    val quality: String,
    val created:String,
    val updated:String,
)
