/*
 * A ProductItem variant that adds a nullable, reassignable list of VideoItem episodes to the
 * shared product fields.
 */
package ir.ralvevel.data.model.response

data class SeasonItem(
    override val postId: Long,
    override val entityId: Long,
    override val cmsProductTypeUniqueId: String,
    override val name: String,
    override val description: String?,
    override val price: Int,
    override val imageHash: String?,
    var episodes: List<VideoItem>?
) : ProductItem()
