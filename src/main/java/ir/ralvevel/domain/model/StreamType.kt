/*
 * Lists the two streaming formats that a StreamState can report.
 */
package ir.ralvevel.domain.model

enum class StreamType {
    MPEG_DASH, HLS
}
