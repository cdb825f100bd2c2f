/*
 * A ProductItem variant adding an integer ageRange to the shared product fields, without
 * SeasonItem's episode list.
 */
package ir.ralvevel.data.model.response

data class SerialItem(
    override val postId: Long,
    override val entityId: Long,
    override val cmsProductTypeUniqueId: String,
    override val name: String,
    override val description: String?,
    override val price: Int,
    override val imageHash: String?,
    val ageRange: Int,
) : ProductItem()
