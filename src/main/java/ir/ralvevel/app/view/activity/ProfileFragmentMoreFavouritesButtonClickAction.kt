/*
 * More-favourites button of the profile: opens the full favourites screen from the hosting
 * activity.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentMoreFavouritesButtonClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        FavouritesActivity.openFavouritesActivity(fragment.requireActivity())
    }
}
