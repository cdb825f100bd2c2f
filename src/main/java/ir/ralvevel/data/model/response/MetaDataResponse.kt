/*
 * Holds profile metadata, with avatar, nickname and gender allowed to be null.
 */
package ir.ralvevel.data.model.response

/**
 * The Kotlin constructor sets age to 1 when no value is passed.
 */
data class MetaDataResponse(
    val age: Int = 1,
    val avatar: String?,
    val nickname: String?,
    val gender: String?
)
