/*
 * Home is a Product data class that adds favourite state, media hashes, a link, a sort order, an
 * optional age range and an optional publish year.
 */
package ir.ralvevel.domain.model

/**
 * Product is Serializable, so every property here must serialize too.
 */
data class Home(
    override val postId: Long,
    override val entityId: Long,
    override val type: ProductType?,
    override val name: String,
    override val description: String?,
    override val price: Int,
    override val hasSubscription: Boolean,
    override val thumbnail: String?,
    val isFaved: Boolean,
    val videoHash: String?,
    val jsonAnimationHash:String?,
    val link:String?,
    val gifHash:String?,
    val order:Long,
    val ageRange:Int?,
    val publishYear:Long?
) : Product()
