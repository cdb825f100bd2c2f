/*
 * Describes one promotion: id, hash and type are required, while title, description and link may
 * be null.
 */
package ir.ralvevel.app.model

import ir.ralvevel.domain.model.PromotionType

data class PromotionModel(
    val id: String,
    val title: String?,
    val description: String?,
    val link: String?,
    val hash: String,
    val type: PromotionType,
)
