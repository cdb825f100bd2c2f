package ir.ralvevel.app.view.activity

/**
 * Second entry point that opens the same favourites screen.
 */
class ProfileFragmentInitViewsClosure15(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        FavouritesActivity.openFavouritesActivity(fragment.requireActivity())
    }
}
