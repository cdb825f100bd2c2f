/*
 * Bundles a titled list of home items that share one product type; a Banner type marks a banner
 * group.
 */
package ir.ralvevel.app.model

import ir.ralvevel.domain.model.ProductType

data class HomeGroupModel(
    val title: String,
    val items: List<HomeModel>,
    val type: ProductType
) {
    fun isBannerGroup() = type == ProductType.Banner
}
