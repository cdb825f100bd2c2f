// Stand-in for whynotimagecarousel's CarouselItem (one slide: image and caption), written from the app's
// callers.
package org.imaginativeworld.whynotimagecarousel.model

class CarouselItem(val imageUrl: String? = null, val caption: String? = null)
