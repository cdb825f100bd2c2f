/*
 * Holds a user's profile fields; userId 0 marks a guest.
 */
package ir.ralvevel.app.model

import android.content.Context
import android.text.TextUtils
import ir.ralvevel.app.R

data class UserModel(val userId: Long, var fullName: String?, var avatar: String?, var age: Int = 1) {
    fun getDisplayName(context: Context): String {
        // A null or empty fullName falls back to the localized default username resource.
        return if (TextUtils.isEmpty(fullName)) context.getString(R.string.default_username) else fullName!!
    }

    val isGuest: Boolean
        get() = userId == 0L
}
