/*
 * Describes a promotion by its required entityId plus an optional name, description, link and
 * media hashes.
 */
package ir.ralvevel.data.model.response

data class PromotionResponse(
    val entityId: String,
    val name: String?,
    val description: String?,
    val link: String?,
    val imageHash: String?,
    val gifHash: String?,
    val videoHash: String?,
    val jsonAnimationHash: String?
)
