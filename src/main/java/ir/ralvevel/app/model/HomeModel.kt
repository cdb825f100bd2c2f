/*
 * Holds one parcelable home item and derives its display checks from its type, price and
 * hasSubscription. videoHash, hasSubscription and isFaved are var, so they can change after the
 * item is built.
 */
package ir.ralvevel.app.model

import android.os.Parcelable
import ir.ralvevel.domain.model.ProductType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeModel(
    val entityId: Long,
    val postId: Long,
    val type: ProductType,
    val title: String,
    val image: String?,
    var videoHash: String?,
    val price: Int,
    var hasSubscription: Boolean,
    var isFaved: Boolean,
    val jsonAnimationHash: String?,
    val link: String?,
    val gifHash: String?,
    val order: Long,
    val ageRange: Int?,
    val publishYear : Long?,
) : Parcelable {
    fun isVideo() =
        type == ProductType.Episode || type == ProductType.Film

    /**
     * Locked needs both a positive price and hasSubscription false: price 10 without subscription
     * is locked, price 0 never is.
     */
    fun isLocked() =
        isPremium() && !hasSubscription

    fun isSerial() = type == ProductType.Serial

    fun isSeason() = type == ProductType.Season

    /**
     * Any price above zero counts as premium; zero or below is free.
     */
    fun isPremium() = price > 0
}
