/*
 * Holds one video entry's data, parcelable via @Parcelize, and derives premium, locked and type
 * flags from price, hasSubscription and type.
 */
package ir.ralvevel.app.model

import android.os.Parcelable
import ir.ralvevel.domain.model.ProductType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoModel(
    val entityId: Long,
    val postId: Long,
    val type: ProductType,
    val title: String,
    val image: String?,
    var videoHash: String?,
    val price: Int,
    var hasSubscription: Boolean,
    var isFaved: Boolean,
    val ageRange: Int?,
    val publishYear: Long?,
    val order: Long,
    val duration: Int?,
    var offlineUrl: String?,
    val description: String? = null
) : Parcelable {
    val isPremium: Boolean
        get() = price > 0

    /**
     * Price 5 without a subscription is locked; price 0 never is.
     */
    val isLocked: Boolean
        get() = isPremium && !hasSubscription

    val isSerial: Boolean
        get() = type == ProductType.Serial

    val isSeason: Boolean
        get() = type == ProductType.Season

    /**
     * Film and Episode both count as videos.
     */
    val isVideo: Boolean
        get() = type == ProductType.Film || type == ProductType.Episode
}
