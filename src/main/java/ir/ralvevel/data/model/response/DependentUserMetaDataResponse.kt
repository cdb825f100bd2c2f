/*
 * Holds nullable avatar, nickname and userId; privateInfo defaults to true when the argument is
 * not passed.
 */
package ir.ralvevel.data.model.response

data class DependentUserMetaDataResponse(
    val avatar: String?,
    val nickname: String?,
    val privateInfo: Boolean? =  true,
    val userId: Int?
)
