/*
 * Video response model that overrides seven ProductItem properties and adds video fields; its
 * generated equals and copy cover all thirteen constructor properties.
 */
package ir.ralvevel.data.model.response

data class VideoItem(
    override val postId: Long,
    override val entityId: Long,
    override val cmsProductTypeUniqueId: String,
    override val name: String,
    override val description: String?,
    override val price: Int,
    override val imageHash: String?,
    val userPostInfo: UserPostInfo?,
    val videoHash: String?,
    val ageRange: Int,
    val publishYear: Long,
    val order: Long,
    val duration: Int?,
) : ProductItem()
