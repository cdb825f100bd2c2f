/*
 * Plays the banner currently shown in the banner list by passing its caption to the fragment's
 * banner handler.
 */
package ir.ralvevel.app.view.fragment

class HomeFragmentPlayBannerClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        val bannersList = binding.bannersList
        // When the list has no data or the current banner has no caption, the safe calls stop the
        // chain and the click does nothing.
        bannersList.data?.get(bannersList.currentPosition)?.caption?.let {
            fragment.handleBannerAction(it)
        }
    }
}
