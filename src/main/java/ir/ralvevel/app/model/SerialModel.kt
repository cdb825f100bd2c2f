/*
 * Holds a serial's id, name, optional image and integer age range.
 */
package ir.ralvevel.app.model

data class SerialModel(
    val id: Long,
    val name: String,
    val image: String?,
    val ageRange: Int,
)
