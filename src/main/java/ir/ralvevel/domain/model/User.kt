/*
 * Holds a user's identity and token, and derives a display name from the nickname, then the full
 * name, then the username.
 */
package ir.ralvevel.domain.model

data class User(
    val userId: Long,
    val token: String,
    val username: String,
    var nickName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    var avatar: String? = null,
    var age: Int = 1
) {
    val displayName: String?
        get() {
            return if (!nickName.isNullOrBlank())
                nickName
            else if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty())
                username
            else {
                val displayName = StringBuilder(firstName ?: "")
                lastName?.let {
                    displayName.append(" ${it}")
                }
                // A blank joined name gives null, not the username. For example, firstName " "
                // with lastName null builds " ", which is blank, so the result is null.
                displayName.takeIf { displayName.isNotBlank() }?.toString()
            }
        }
}
