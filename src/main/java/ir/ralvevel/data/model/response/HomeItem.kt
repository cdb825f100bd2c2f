/*
 * Carries one listed product; seven fields override ProductItem members, and the rest add media
 * hashes, a link, ordering, age and year data.
 */
package ir.ralvevel.data.model.response

/**
 * Only order among the added fields is non-null.
 */
data class HomeItem(
    override val postId: Long,
    override val entityId: Long,
    override val cmsProductTypeUniqueId: String,
    override val name: String,
    override val description: String?,
    override val price: Int,
    override val imageHash: String?,
    val userPostInfo: UserPostInfo?,
    val videoHash: String?,
    val jsonAnimationHash: String?,
    val link: String?,
    val gifHash: String?,
    val order: Long,
    val ageRange: Int?,
    val publishYear: Long?
) : ProductItem()
