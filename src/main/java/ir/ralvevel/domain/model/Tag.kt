/*
 * Immutable value holding a tag's numeric id and its name.
 */
package ir.ralvevel.domain.model

data class Tag(
    val id: Long,
    val name: String
)
