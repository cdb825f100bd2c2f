/*
 * Models a video as a Product subtype. The eight overridden properties fill in the shared product
 * fields, and the remaining ones carry video details and download bookkeeping.
 */
package ir.ralvevel.domain.model

/**
 * downloadedBytes and downloadLink are var, so they can change after creation, which also changes
 * equals and hashCode results.
 */
data class Video(
    override val postId: Long,
    override val entityId: Long,
    override val type: ProductType,
    override val name: String,
    override val description: String?,
    override val price: Int,
    override val hasSubscription: Boolean,
    override val thumbnail: String?,
    val isFaved: Boolean,
    val videoHash: String?,
    val ageRange: Int?,
    val publishYear: Long?,
    val order: Long,
    val duration: Int?,
    val downloadState: DownloadState?,
    var downloadedBytes: Long? = 0,
    val size: Long? = 0,
    var downloadLink: String? = null,
    val phoneNumber: String? = null,
    val downloadId: Int = 0,
) : Product()
