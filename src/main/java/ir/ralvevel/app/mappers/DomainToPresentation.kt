/*
 * Converts domain records into the models the app's screens use, and converts subscriptions and
 * Fetch downloads back into domain records. Each mapper is a stateless extension function that
 * copies fields one to one and renames a few: name becomes title, thumbnail becomes image, and
 * nickName becomes fullName. Types that hold lists map each child with that child's own mapper. So
 * HomeGroup uses Home's mapper, VideoGroup and Season use Video's, and AvatarCategory uses
 * Avatar's. No state is shared and no call order is required.
 */
package ir.ralvevel.app.mappers

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Status

import ir.ralvevel.app.model.ActivityInfoModel
import ir.ralvevel.app.model.AvatarsModel
import ir.ralvevel.app.model.CommentModel
import ir.ralvevel.app.model.CharacterModel
import ir.ralvevel.app.model.DependentUserModel
import ir.ralvevel.app.model.FilmBannerModel
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.model.HomeModel
import ir.ralvevel.app.model.PromotionModel
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.model.UpdateInfoModel
import ir.ralvevel.app.model.UserModel
import ir.ralvevel.app.model.VideoGroupModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.domain.model.Avatar
import ir.ralvevel.domain.model.Comment
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.Character
import ir.ralvevel.domain.model.DependentUser
import ir.ralvevel.domain.model.DownloadState
import ir.ralvevel.domain.model.FilmBanner
import ir.ralvevel.domain.model.Home
import ir.ralvevel.domain.model.HomeGroup
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.model.Promotion
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Subscription
import ir.ralvevel.domain.model.UpdateInfo
import ir.ralvevel.domain.model.User
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.VideoGroup

/**
 * The non-null assertion on type throws a NullPointerException for a home item without a type, and
 * any HomeGroup containing such an item fails the same way.
 */
fun Home.toPresentation(): HomeModel {
    return HomeModel(
        postId = postId,
        entityId = entityId,
        type = type!!,
        title =  name,
        image =  thumbnail,
        videoHash = videoHash,
        price = price,
        hasSubscription = hasSubscription,
        isFaved = isFaved,
        jsonAnimationHash = jsonAnimationHash,
        link = link,
        gifHash = gifHash,
        order = order,
        ageRange = ageRange,
        publishYear = publishYear
    )
}

fun FilmBanner.toPresentation(): FilmBannerModel {
    return FilmBannerModel(
        imageHash = imageHash,
        gifHash = gifHash,
        jsonAnimationHash = jsonAnimationHash,
        link = link
    )
}

fun Promotion.toPresentation(): PromotionModel {
    return PromotionModel(
        id = id,
        title = title,
        description = description,
        link = link,
        hash = hash,
        type = type
    )
}

fun VideoGroup.toPresentation(): VideoGroupModel {
    return VideoGroupModel(
        title = title,
        items = items.map {
            // Each video is mapped with Video.toPresentation, and the result is copied into a
            // MutableList.
            it.toPresentation()
        }.toMutableList()
    )
}

fun Video.toPresentation(): VideoModel {
    return VideoModel(
        postId = postId,
        entityId = entityId,
        type = type,
        title = name,
        image = thumbnail,
        videoHash = videoHash,
        price = price,
        hasSubscription = hasSubscription,
        isFaved = isFaved,
        ageRange = ageRange,
        publishYear = publishYear,
        order = order,
        duration = duration,
        offlineUrl = downloadLink,
        description = description
    )
}

/**
 * The user value is passed through as it is; it is not run through User.toPresentation.
 */
fun Comment.toPresentation() = CommentModel(
    id = id,
    text = text,
    timestamp = timestamp,
    confirmed = confirmed,
    numOfLikes = numOfLikes,
    numOfComments = numOfComments,
    numOfDislikes = numOfDislikes,
    liked = liked,
    disliked = disliked,
    user = user
)

fun ActivityInfo.toPresentation() = ActivityInfoModel(
    disliked = disliked,
    entityId = entityId,
    liked = liked,
    numOfDisLikes = numOfDisLikes,
    numOfLikes = numOfLikes,
    postId = postId
)

/**
 * The season's id comes from entityId, not from a separate id field.
 */
fun Season.toPresentation(): SeasonModel {
    return SeasonModel(
        id = entityId,
        title = name,
        image = thumbnail,
        episodes = episodes?.map {
            // A null episodes list stays null through the safe call; otherwise each episode goes
            // through Video.toPresentation.
            it.toPresentation()
        } as ArrayList<VideoModel>?
    )
}

fun Serial.toPresentation(): SerialModel {
    return SerialModel(
        id = entityId,
        name = name,
        image = thumbnail,
        ageRange = ageRange
    )
}

/**
 * The model's fullName is filled from the domain nickName.
 */
fun User.toPresentation(): UserModel {
    return UserModel(
        userId = userId,
        fullName = nickName,
        avatar = avatar,
        age = age
    )
}

fun DependentUser.toPresentation(): DependentUserModel {
    return DependentUserModel(
        ssoId = ssoId,
        username = username,
        active = active,
        avatar = avatar,
        nickname = nickname,
        privateInfo = privateInfo,
        userId = userId
    )
}

fun Subscription.toPresentation(): SubscriptionModel {
    return SubscriptionModel(
        id = id,
        periodType = periodType,
        periodCount = periodCount,
        name = name,
        price = price,
        taxRate = taxRate,
        seconds = seconds,
        cafeBazarProductId = cafeBazarProductId,
        myketProductId = myketProductId,
        productId = productId,
        imageHash = imageHash,
        beforeDiscountPrice = beforeDiscountPrice
    )
}

/**
 * This is the inverse of Subscription.toPresentation and copies the same twelve fields, so a field
 * added to one mapper must also be added to the other for a round trip to keep it.
 */
fun SubscriptionModel.toDomain(): Subscription {
    return Subscription(
        id = id,
        productId = productId,
        periodType = periodType,
        periodCount = periodCount,
        name = name,
        price = price,
        taxRate = taxRate,
        seconds = seconds,
        cafeBazarProductId = cafeBazarProductId,
        myketProductId = myketProductId,
        imageHash = imageHash,
        beforeDiscountPrice = beforeDiscountPrice
    )
}

/**
 * newFeatures is copied into a MutableList.
 */
fun UpdateInfo.toPresentation(): UpdateInfoModel {
    return UpdateInfoModel(
        isUpdateReady = isUpdateReady,
        isForceUpdate = isForceUpdate,
        title = title,
        description = description,
        link = link,
        newFeatures = newFeatures.toMutableList(),
        podBoxLink =  podBoxLink.toString()
    )
}

fun Character.toPresentation(): CharacterModel {
    return CharacterModel(
        title = title,
        image = image
    )
}

/**
 * A character as an item of a home row: its name and picture only (a banner item, as the home rows
 * have no character type).
 */
fun Character.toHome() = HomeModel(
    entityId = 0, postId = 0, type = ProductType.Banner, title = title, image = image, videoHash = null,
    price = 0, hasSubscription = false, isFaved = false, jsonAnimationHash = null, link = null,
    gifHash = null, order = 0, ageRange = null, publishYear = null
)

/**
 * An avatar is reduced to its image hash alone, so AvatarsModel.categoryAvatars holds hashes
 * rather than avatar objects.
 */
fun Avatar.toPresentation() = imageHash

fun AvatarCategory.toPresentation() = AvatarsModel(
    categoryName = name,
    categoryIcon = imageHash,
    categoryAvatars = avatars.map { it.toPresentation() }.toMutableList()
)

/**
 * The group's type is read from its first item. For example, items typed Serial then Film give a
 * Serial group. An empty group falls back to Film.
 */
fun HomeGroup.toPresentation(): HomeGroupModel {
    return HomeGroupModel(
        title = title,
        items = items.map {
            it.toPresentation()
        }.toMutableList(),
        type = if (items.isNotEmpty()) items[0].type!! else ProductType.Film
    )
}

/**
 * A home item carries no playback length or local file, so duration and offlineUrl are set to
 * null. description is not passed, so it takes whatever default VideoModel declares.
 */
fun HomeModel.toVideoModel(): VideoModel {
    return VideoModel(
        entityId = entityId,
        postId = postId,
        type = type,
        title = title,
        image = image,
        videoHash =  videoHash,
        price = price,
        hasSubscription = hasSubscription,
        isFaved = isFaved,
        ageRange = ageRange,
        publishYear = publishYear,
        order = order,
        duration = null,
        offlineUrl = null
    )
}

// Rebuilds a film video from a download and the extras stored with it
fun Download.toDomain(): Video {
    // QUEUED and DOWNLOADING both show as downloading. Any status not listed here, such as
    // cancelled or removed, is shown as paused.
    val state = when (status) {
        Status.COMPLETED -> DownloadState.DOWNLOAD_COMPLETED
        Status.QUEUED -> DownloadState.IS_DOWNLOADING
        Status.DOWNLOADING -> DownloadState.IS_DOWNLOADING
        Status.PAUSED -> DownloadState.IS_PAUSED
        Status.FAILED -> DownloadState.HAS_ERROR
        else -> DownloadState.IS_PAUSED
    }

    // Only entityId, thumbnail, videoHash and downloadId come from the stored extras, and tag
    // supplies the name. postId, type and the remaining flags and counts are fixed values.
    // entityId and downloadId are parsed from strings, so a non-numeric stored value throws
    // NumberFormatException. A missing key falls back to "1" or "0". A download without a tag
    // throws on the non-null assertion. downloadedBytes and size are Fetch's byte counters, and
    // the download URL becomes downloadLink.
    return Video(
        entityId = extras.getString("entityId", "1").toLong(),
        type = ProductType.Film,
        postId = 1,
        name = tag!!,
        description = null,
        price = 0,
        hasSubscription = true,
        thumbnail = extras.getString("thumbnail", ""),
        isFaved = true,
        videoHash = extras.getString("videoHash", ""),
        ageRange = 0,
        publishYear = 0,
        order = 0,
        duration = 0,
        downloadState = state,
        downloadedBytes = this.downloaded,
        size = this.total,
        downloadLink = this.url,
        downloadId = extras.getString("downloadId", "0").toInt()
    )
}
