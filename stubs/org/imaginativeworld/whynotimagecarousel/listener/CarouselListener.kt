// Stand-in for whynotimagecarousel's CarouselListener (clicks on the shown slide), written from the app's
// callers.
package org.imaginativeworld.whynotimagecarousel.listener

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

interface CarouselListener {
    fun onClick(position: Int, carouselItem: CarouselItem)

    fun onLongClick(position: Int, dataObject: CarouselItem)
}
