/*
 * Body for updating metadata; gender defaults to 1 when not passed.
 */
package ir.ralvevel.data.model.body

data class UpdateMetaDataBody(
    val age: Int,
    val nickname: String?,
    val avatar: String?,
    val gender: Int = 1,
)
