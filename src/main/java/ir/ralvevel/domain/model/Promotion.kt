/*
 * Holds one promotion: id, hash and type are required, while the remaining fields are nullable.
 */
package ir.ralvevel.domain.model

data class Promotion  (
            val id:String,
            val title: String?,
            val description: String?,
            val link: String?,
            val hash:String,
            val type:PromotionType
)
