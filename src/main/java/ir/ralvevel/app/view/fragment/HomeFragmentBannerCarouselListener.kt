/*
 * Sends home banner carousel taps to the fragment: the click is first reported through its view
 * model, then the banner action runs.
 */
package ir.ralvevel.app.view.fragment

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class HomeFragmentBannerCarouselListener(private val fragment: HomeFragment) : CarouselListener {
    override fun onClick(position: Int, carouselItem: CarouselItem) {
        // Taps on items without a caption do nothing.
        carouselItem.caption?.let {
            fragment.viewModel.sendClickOnHomeBanner(it)
            fragment.handleBannerAction(it)
        }
    }

    override fun onLongClick(position: Int, dataObject: CarouselItem) {
    }

}
