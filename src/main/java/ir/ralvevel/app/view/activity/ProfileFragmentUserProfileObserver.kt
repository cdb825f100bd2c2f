/*
 * On each profile emission the fragment refreshes its user data; the emitted model itself is not
 * read.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.UserModel

class ProfileFragmentUserProfileObserver(private val fragment: ProfileFragment) : (UserModel) -> Unit {
    override fun invoke(model: UserModel) {
        fragment.setUserData()
    }
}
