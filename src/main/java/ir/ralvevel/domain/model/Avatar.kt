/*
 * Holds one avatar, known only by its image hash string.
 */
package ir.ralvevel.domain.model

data class Avatar(
    val imageHash: String
)
