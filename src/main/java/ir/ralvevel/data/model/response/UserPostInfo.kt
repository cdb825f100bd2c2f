/*
 * Holds one favorite flag, which VideoItem carries as its nullable userPostInfo.
 */
package ir.ralvevel.data.model.response

data class UserPostInfo(
    val favorite: Boolean,
)
