/*
 * Builds the home screen from a list of groups: the first group's items become banner carousel
 * entries, and the remaining groups go into the home list adapter. On a TV the banners include
 * only items whose link the fragment reports as playable, and a different slice of groups is
 * inserted. The class is a function object taking the group list, so it can be passed wherever a
 * callback of that type is expected, and it reads and changes views through the fragment's
 * binding.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.R
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setMargins
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.HomeVideosAdapter

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class HomeFragmentHomeGroupsObserver(private val fragment: HomeFragment) :
    (List<HomeGroupModel>) -> Unit{
    override fun invoke(list: List<HomeGroupModel>) {
        val carouselList = mutableListOf<CarouselItem>()
        // Only the first group feeds the carousel, and an empty list leaves the carousel list
        // empty.
        if (list.size > 0) {
            list[0].items.forEach {
                // Falls back to gifHash when image is null or empty, so an item with only a GIF
                // still gets a banner.
                val imageHash =
                    if(it.image.isNullOrEmpty()) it.gifHash else it.image
                if (!fragment.isTvVersion) {
                    carouselList.add(
                        CarouselItem(
                            "https://podspace.pod.ir/api/images/${imageHash}",
                            it.link
                        )
                    )
                } else if (fragment.isPlayable(it.link)) {
                    carouselList.add(
                        CarouselItem(
                            "https://podspace.pod.ir/api/images/${imageHash}",
                            it.link
                        )
                    )
                }
            }
        }
        fragment.binding.searchNotFoundLayout?.root?.gone()
        // Called even when carouselList is empty.
        fragment.binding.bannersList.setData(carouselList)
        // Banners are only ever switched on here; an empty result never hides them.
        if (carouselList.size > 0) {
            fragment.toggleBannersVisibility(true)
        }
        // Groups are inserted only if the adapter is already attached; without it the list stays
        // as it is.
        if (list.size > 0 && fragment.binding.homeLists.adapter != null) {
            fragment.binding.homeLists.show()
            fragment.binding.serverErrorLayout?.root?.gone()
            fragment.binding.searchBox.searchVideoEditText.nextFocusDownId =
                fragment.binding.homeLists.id
            fragment.binding.btnBuySubscription?.nextFocusDownId =
                fragment.binding.homeLists.id
            fragment.binding.searchBox.root.setMargins(
                topMarginPx = fragment.resources.getDimension(R.dimen.margin_padding_tiny).toInt()
            )
            fragment.binding.btnBuySubscription?.setMargins(
                topMarginPx = fragment.resources.getDimension(R.dimen.margin_padding_tiny).toInt()
            )
            // Phones insert the groups from index 1 and TVs from index 3. Phones take every
            // remaining group; on TVs the end index is size - 1.
            if (!fragment.isTvVersion) {
                (fragment.binding.homeLists.adapter as? HomeVideosAdapter)?.apply {
                    // Inserted at position 0. For a list of 4 groups, groups 1 to 3 go in; a
                    // single group gives subList(1, 1), which inserts nothing.
                    addAllToPosition(0, list.subList(1, list.size))
                }
            } else {
                (fragment.binding.homeLists.adapter as? HomeVideosAdapter)?.apply {
                    // For 5 groups this is subList(3, 4), which inserts only group 3. For 2 groups
                    // it is subList(1, 1) and for 1 group subList(0, 0), so both insert nothing.
                    addAllToPosition(0, list.subList(minOf(3, list.size - 1), list.size - 1))
                }
            }
        }
    }
}
