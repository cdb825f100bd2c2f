/*
 * Holds user profile data; only userId, ssoId and username are required, other fields may be null.
 */
package ir.ralvevel.data.model.response

data class Profile(
    val userId: Long,
    val ssoId: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val nickName: String?,
    val gender: String?,
    val profileImage: String?,
    val email: String?,
    val phoneNumber: String?,
    val birthDate: String?
) {
    /**
     * Declared in the body, so it is 1 for every instance and is left out of equals, hashCode,
     * toString and copy.
     */
    val age: Int = 1
}
