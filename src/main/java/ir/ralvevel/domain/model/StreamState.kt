/*
 * Immutable value pairing a stream's type with free-form quality and segment-status text.
 */
package ir.ralvevel.domain.model

data class StreamState(
    val streamType: StreamType,
    val quality: String,
    val segmentStatus: String
)
