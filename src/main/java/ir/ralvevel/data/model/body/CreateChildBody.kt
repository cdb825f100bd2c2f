/*
 * Holds the values for creating a child, linking its mobile number to a parent token.
 */
package ir.ralvevel.data.model.body

data class CreateChildBody(
    val mobile: String,
    val parentIdToken: String,
    val keyId: String,
    val deviceId: String?,
    val nickname: String?,
    val avatar: String?,
    val age: Int,
    val gender: Int?
)
