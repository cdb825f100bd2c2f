/*
 * More-favourites text of the profile: opens the same favourites screen that the button opens.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentMoreFavouritesTextClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        FavouritesActivity.openFavouritesActivity(fragment.requireActivity())
    }
}
