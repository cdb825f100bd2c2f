/*
 * Turns network response models into domain models, and user settings back into their response
 * form, through extension functions. Most functions copy fields one to one. Some take values the
 * response lacks from the caller, such as the subscription flag, tokens and the installed version
 * code. Others derive values: product-type strings become ProductType, version strings become
 * update flags, plan periods become seconds, and the promotion media kind is picked by priority.
 * Nested responses reuse the sibling mappers (season to its episodes, home page to its home items,
 * comment to its user), and no function here keeps state of its own.
 */
package ir.ralvevel.data.mappers

import ir.ralvevel.data.model.response.AvatarCat
import ir.ralvevel.data.model.response.AvatarItem
import ir.ralvevel.data.model.response.CharacterItem
import ir.ralvevel.data.model.response.ChildLoginResponse
import ir.ralvevel.data.model.response.ActivityInfoResponse
import ir.ralvevel.data.model.response.CommentResponse
import ir.ralvevel.data.model.response.ConfirmOTPResponse
import ir.ralvevel.data.model.response.ConfirmOtpForParentResponse
import ir.ralvevel.data.model.response.CreateChildResponse
import ir.ralvevel.data.model.response.DependentUsersResponse
import ir.ralvevel.data.model.response.DownloadItem
import ir.ralvevel.data.model.response.FilmBannerItem
import ir.ralvevel.data.model.response.GeneralSettingResponse
import ir.ralvevel.data.model.response.HomeItem
import ir.ralvevel.data.model.response.HomePageItem
import ir.ralvevel.data.model.response.HomePageListItem
import ir.ralvevel.data.model.response.InvoiceInfoResponse
import ir.ralvevel.data.model.response.PromotionResponse
import ir.ralvevel.data.model.response.PurchaseHistoryResponse
import ir.ralvevel.data.model.response.PurchaseItem
import ir.ralvevel.data.model.response.SeasonItem
import ir.ralvevel.data.model.response.SerialItem
import ir.ralvevel.data.model.response.SettingItem
import ir.ralvevel.data.model.response.StreamAdsItem
import ir.ralvevel.data.model.response.StreamItem
import ir.ralvevel.data.model.response.StreamStateItem
import ir.ralvevel.data.model.response.SubscriptionItem
import ir.ralvevel.data.model.response.SubscriptionRequestItem
import ir.ralvevel.data.model.response.UserCommentResponse
import ir.ralvevel.data.model.response.UpdateInfoResponse
import ir.ralvevel.data.model.response.UsageSubscriptionStatusItem
import ir.ralvevel.data.model.response.VideoItem
import ir.ralvevel.data.model.response.VoucherItem
import ir.ralvevel.domain.model.Avatar
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.Character
import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.domain.model.Comment
import ir.ralvevel.domain.model.ConfirmOtpForParent
import ir.ralvevel.domain.model.DependentUser
import ir.ralvevel.domain.model.DownloadStream
import ir.ralvevel.domain.model.FilmBanner
import ir.ralvevel.domain.model.Home
import ir.ralvevel.domain.model.HomeGroup
import ir.ralvevel.domain.model.InvoiceInfo
import ir.ralvevel.domain.model.PeriodType
import ir.ralvevel.domain.model.ProductType
import ir.ralvevel.domain.model.Promotion
import ir.ralvevel.domain.model.PromotionType
import ir.ralvevel.domain.model.Purchase
import ir.ralvevel.domain.model.PurchaseHistory
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.model.StreamAds
import ir.ralvevel.domain.model.StreamState
import ir.ralvevel.domain.model.StreamType
import ir.ralvevel.domain.model.Subscription
import ir.ralvevel.domain.model.SubscriptionRequest
import ir.ralvevel.domain.model.UpdateInfo
import ir.ralvevel.domain.model.UsageSubscriptionStatus
import ir.ralvevel.domain.model.User
import ir.ralvevel.domain.model.UserComment
import ir.ralvevel.domain.model.UserSetting
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.VideoGroup
import ir.ralvevel.domain.model.Voucher

fun UserSetting.toData(): SettingItem = SettingItem(
    inAppPresenceLimitationHourPerDay = inAppPresenceLimitationHourPerDay,
    enableSendSMS = enableSendSMS,
    periodTypeSendingSMS = periodTypeSendingSMS,
    password = password
)

/**
 * The responses that return a login share this shape: accessToken is stored as the User token, and
 * the same mapping repeats for CreateChildResponse and ChildLoginResponse.
 */
fun ConfirmOTPResponse.toDomain() = User(
    userId = userId,
    token = accessToken,
    username = username
)

fun CreateChildResponse.toDomain() = User(
    userId = userId,
    token = accessToken,
    username = username
)

fun ChildLoginResponse.toDomain() = User(
    userId = userId,
    token = accessToken,
    username = username
)

fun DependentUsersResponse.toDomain() = DependentUser(
    ssoId = ssoId,
    username = username,
    active = active,
    avatar = avatar,
    nickname = nickname,
    privateInfo = privateInfo,
    userId = userId
)

/**
 * Renames the token fields so they read as the parent's: accessToken, refreshToken and idToken
 * become parentAccessToken, parentRefreshToken and parentTokenId.
 */
fun ConfirmOtpForParentResponse.toDomain() = ConfirmOtpForParent(
    parentAccessToken = accessToken,
    parentRefreshToken = refreshToken,
    parentTokenId = idToken
)

/**
 * The category image is the first avatar's picture, so avatars must hold at least one item; an
 * empty list makes avatars[0] throw IndexOutOfBoundsException.
 */
fun AvatarCat.toDomain() = AvatarCategory(
    name = packageName,
    imageHash = avatars[0].picture,
    avatars = avatars.map { it.toDomain() },
)

fun AvatarItem.toDomain() = Avatar(
    imageHash = picture
)

/**
 * hasSubscription comes from the caller, not from the response, and imageHash is exposed as
 * thumbnail.
 */
fun SerialItem.toDomain(hasSubscription: Boolean) = Serial(
    postId = postId,
    entityId = entityId,
    name = name,
    description = description,
    price = price,
    hasSubscription = hasSubscription,
    thumbnail = imageHash,
    ageRange = ageRange,
)

/**
 * A null episode list stays null rather than becoming empty, and every episode inherits the
 * season's hasSubscription flag.
 */
fun SeasonItem.toDomain(hasSubscription: Boolean) = Season(
    postId = postId,
    entityId = entityId,
    name = name,
    description = description,
    price = price,
    hasSubscription = hasSubscription,
    thumbnail = imageHash,
    episodes = episodes?.map { it.toDomain(hasSubscription) }
)

/**
 * Only the exact strings "episode", "season" and "serial" pick those types; any other value,
 * including null, maps to Film. isFaved is false when userPostInfo or its favorite is null, and
 * downloadState always starts as null here.
 */
fun VideoItem.toDomain(hasSubscription: Boolean) = Video(
    postId = postId,
    entityId = entityId,
    type = when (cmsProductTypeUniqueId) {
        "episode" -> ProductType.Episode
        "season" -> ProductType.Season
        "serial" -> ProductType.Serial
        else -> ProductType.Film
    },
    name = name,
    description = description,
    price = price,
    hasSubscription = hasSubscription,
    thumbnail = imageHash,
    isFaved = userPostInfo?.favorite ?: false,
    videoHash = videoHash,
    ageRange = ageRange,
    publishYear = publishYear,
    order = order,
    duration = duration,
    downloadState = null
)

/**
 * A null video list becomes an empty ArrayList, so consumers never see a null items list.
 */
fun HomePageListItem.toDomain(hasSubscription: Boolean) = VideoGroup(
    title = title,
    items = videos?.map { it.toDomain(hasSubscription) } ?: arrayListOf()
)

fun HomePageItem.toDomain(hasSubscription: Boolean) = HomeGroup(
    title = title,
    items = homeItems?.map { it.toDomain(hasSubscription) } ?: arrayListOf()
)

/**
 * Unlike VideoItem, a null or blank type string is checked first and yields Banner: "" gives
 * Banner, "serial" gives Serial, and "movie" falls through to Film.
 */
fun HomeItem.toDomain(hasSubscription: Boolean): Home = Home(
    postId = postId,
    entityId = entityId,
    type = if (cmsProductTypeUniqueId.isNullOrBlank()) ProductType.Banner
    else when (cmsProductTypeUniqueId) {
        "episode" -> ProductType.Episode
        "season" -> ProductType.Season
        "serial" -> ProductType.Serial
        else -> ProductType.Film
    },
    name = name,
    description = description,
    price = price,
    hasSubscription = hasSubscription,
    thumbnail = imageHash,
    isFaved = userPostInfo?.favorite ?: false,
    videoHash = videoHash,
    jsonAnimationHash = jsonAnimationHash,
    link = link,
    gifHash = gifHash,
    order = order,
    ageRange = ageRange,
    publishYear = publishYear
)

/**
 * The user token and default quality are supplied by the caller, and a missing advertisement stays
 * null.
 */
fun StreamItem.toDomain(userToken: String, defaultQuality: String): Stream = Stream(
    userToken = userToken,
    videoHash = videoHash,
    defaultQuality = defaultQuality,
    link = link,
    advertisement = advertisement?.toDomain(),
)

/**
 * The response's name is carried into the domain field tittle.
 */
fun StreamAdsItem.toDomain(): StreamAds = StreamAds(
    videoHash = videoHash,
    link = link,
    isSkippable = isSkippable,
    actionLink = actionLink,
    skipAfterInSeconds = skipAfterInSeconds,
    duration = duration,
    imageHash = imageHash,
    tittle = name
)

/**
 * The match is exact and case-sensitive: only "HLS" gives HLS, while "hls", null or any other
 * value gives MPEG_DASH.
 */
fun StreamStateItem.toDomain(): StreamState = StreamState(
    streamType = if (streamType == "HLS") StreamType.HLS else StreamType.MPEG_DASH,
    quality = quality,
    segmentStatus = segmentStatus
)

/**
 * The token is not in the download response and is passed in by the caller.
 */
fun DownloadItem.toDomain(token: String): DownloadStream = DownloadStream(
    progressiveLink = progressiveLink,
    videoHash = videoHash,
    size = size,
    token = token
)

fun UpdateInfoResponse.toDomain(
    currentVersionCode: Int,
    isForceUpdate: Boolean,
    needForceLogout: Boolean
): UpdateInfo {

    // lastVersion is parsed as an Int and compared with the installed code; "57" against 56 gives
    // true, and a non-numeric value throws, which is caught and reported as no update.
    val hasNewVersion = try {
        lastVersion.toInt() > currentVersionCode
    } catch (e: Exception) {
        false
    }

    // Forcing is required when the least supported version is above the installed one or the
    // caller's isForceUpdate is set: leastVersion "50" with current 56 and no flag gives false,
    // and current 45 gives true. A parse failure gives false even when isForceUpdate is true.
    val forceUpdate = try {
        if (leastVersion.toInt() <= currentVersionCode && !isForceUpdate) {
            false
        } else {
            true
        }
    } catch (e: Exception) {
        false
    }

    // The text fields and links are copied unchanged; only the two flags are derived above.
    return UpdateInfo(
        isUpdateReady = hasNewVersion,
        isForceUpdate = forceUpdate,
        title = title,
        description = description,
        link = link,
        newFeatures = newFeatures,
        podBoxLink = podBoxLink,
        needForceLogout = needForceLogout
    )
}

fun GeneralSettingResponse.toDomain(
    currentVersionCode: Int,
    isForceUpdate: Boolean,
    needForceLogout: Boolean
): UpdateInfo {

    val hasNewVersion = try {
        appSettings.lastVersion.toInt() > currentVersionCode
    } catch (e: Exception) {
        false
    }

    val forceUpdate = try {
        if (appSettings.leastVersion.toInt() <= currentVersionCode && !isForceUpdate) {
            false
        } else {
            true
        }
    } catch (e: Exception) {
        false
    }

    return UpdateInfo(
        isUpdateReady = hasNewVersion,
        isForceUpdate = forceUpdate,
        title = title,
        description = description,
        link = link,
        newFeatures = newFeatures,
        podBoxLink = podBoxLink,
        needForceLogout = needForceLogout
    )
}

fun SubscriptionItem.toDomain(): Subscription {
    // Only the daily and yearly codes are matched, so any other code, including null, is treated
    // as MONTHLY.
    val periodTypeEnum = when (periodTypeCode) {
        "SUBSCRIPTION_PLAN_PERIOD_TYPE_DAILY" -> PeriodType.DAILY
        "SUBSCRIPTION_PLAN_PERIOD_TYPE_YEARLY" -> PeriodType.YEARLY
        else -> PeriodType.MONTHLY
    }
    // Plan length in seconds
    val endDate = periodCount * when (periodTypeEnum) {
        // A month is fixed at 30 days and a year at 365 days, so periodCount 3 with MONTHLY gives
        // 3 × 2,592,000 = 7,776,000.
        PeriodType.DAILY -> 86400
        PeriodType.MONTHLY -> 86400 * 30
        PeriodType.YEARLY -> 86400 * 365
    }
    // seconds is the plan length minus one (7,776,000 becomes 7,775,999), price is taken from
    // priceInToman, and the same value is passed to getBeforeDiscountPrice.
    return Subscription(
        id = id,
        productId = productId,
        periodType = periodTypeEnum,
        periodCount = periodCount,
        name = name,
        price = priceInToman,
        taxRate = taxRate,
        seconds = (endDate - 1).toLong(),
        cafeBazarProductId = cafeBazarProductId,
        myketProductId = myketProductId,
        imageHash = imageHash,
        beforeDiscountPrice = getBeforeDiscountPrice(priceInToman)
    )
}

/**
 * A request counts as activated when its status is exactly "SUBSCRIPTION_CONFIRM" or its plan
 * price is 0, whatever the status says.
 */
fun SubscriptionRequestItem.toDomain(): SubscriptionRequest {
    val type = status == "SUBSCRIPTION_CONFIRM" || plan.price == 0
    // The dates are treated as milliseconds and divided down with truncation, so a span of
    // 86,400,500 gives seconds = 86,400.
    return SubscriptionRequest(
        plan = plan.toDomain(),
        status = status,
        isActivated = type,
        invoiceId = invoiceId,
        seconds = (toDate - fromDate) / 1000,
        paymentURL = paymentGatewayURL
    )
}

/**
 * Only planProductId is kept from each ignored plan, and a null list becomes an empty mutable
 * list.
 */
fun VoucherItem.toDomain() = Voucher(
    active = active,
    hash = hash,
    name = name,
    discountPercentage = discountPercentage,
    ignoreSubscriptionPlans = ignoreSubscriptionPlans?.map { it.planProductId }.orEmpty().toMutableList()
)

/**
 * The purchase candidacy is cleared once the end dialog has been shown: true with
 * isEndDialogShowedBefore true gives false. Reserve candidacy is passed through untouched.
 */
fun UsageSubscriptionStatusItem.toDomain(isEndDialogShowedBefore: Boolean) =
    UsageSubscriptionStatus(
        isCandidForPurchase = isCandidForPurchase && !isEndDialogShowedBefore,
        isCandidForReserve = isCandidForReserve,
    )

/**
 * Each non-blank hash overrides the one before, so the priority is image < GIF < video < Lottie.
 * With both gifHash and videoHash set, the result is VIDEO with videoHash.
 */
fun PromotionResponse.toDomain(): Promotion? {
    var promotionType = PromotionType.IMAGE
    // A blank imageHash is turned into null here so that the emptiness check below treats it like
    // a missing one.
    var imageHashType = if (imageHash.isNullOrBlank()) null else imageHash
    if (!gifHash.isNullOrBlank()) {
        promotionType = PromotionType.GIF
        imageHashType = gifHash
    }
    if (!videoHash.isNullOrBlank()) {
        promotionType = PromotionType.VIDEO
        imageHashType = videoHash
    }
    if (!jsonAnimationHash.isNullOrBlank()) {
        promotionType = PromotionType.LOTTIE
        imageHashType = jsonAnimationHash
    }
    // With no usable hash of any kind, there is no promotion at all, and the caller gets null
    // instead of an object with an empty hash.
    if (imageHashType.isNullOrBlank()) return null
    return Promotion(
        id = entityId,
        title = name,
        description = description,
        link = link,
        hash = imageHashType,
        type = promotionType
    )
}

fun CharacterItem.toDomain(): Character = Character(
    title = title,
    image = image
)

fun FilmBannerItem.toDomain() = FilmBanner(
    imageHash = imageHash,
    gifHash = gifHash,
    jsonAnimationHash = jsonAnimationHash,
    link = link
)

/**
 * Inverse of UserSetting.toData above, field for field.
 */
fun SettingItem.toDomain() = UserSetting(
    inAppPresenceLimitationHourPerDay = inAppPresenceLimitationHourPerDay,
    enableSendSMS = enableSendSMS,
    periodTypeSendingSMS = periodTypeSendingSMS,
    password = password
)

fun CommentResponse.toDomain() = Comment(
    id = id,
    text = text,
    timestamp = timestamp,
    confirmed = confirmed,
    numOfLikes = numOfLikes,
    numOfComments = numOfComments,
    numOfDislikes = numOfDislikes,
    liked = liked,
    disliked = disliked,
    user = user.toDomain()
)

fun ActivityInfoResponse.toDomain() = ActivityInfo(
    disliked = disliked,
    entityId = entityId,
    favorite = favorite,
    liked = liked,
    numOfComments = numOfComments,
    numOfDisLikes = numOfDisLikes,
    numOfFavorites = numOfFavorites,
    numOfLikes = numOfLikes,
    numOfSaved = numOfSaved,
    numOfShare = numOfShare,
    postId = postId,
    saved = saved
)

fun UserCommentResponse.toDomain() = UserComment(
    id = id,
    ssoId = ssoId,
    name = name,
    profileImage = profileImage
)

/**
 * The history entry keeps the first invoice of the purchase; none gives a null invoice.
 */
fun PurchaseHistoryResponse.toDomain() = PurchaseHistory(
    id = id,
    plan = plan.toDomain(),
    status = status,
    fromDate = fromDate,
    toDate = toDate,
    invoiceInfo = invoiceInfo?.firstOrNull()?.toDomain(),
    parentSsoId = parentSsoId
)

/**
 * Unlike SubscriptionItem, the period code is kept as the raw string, and no seconds or enum are
 * derived.
 */
fun PurchaseItem.toDomain() = Purchase(
    id = id,
    productId = productId,
    periodTypeCode = periodTypeCode,
    periodCount = periodCount,
    name = name,
    price = price,
    taxRate = taxRate,
    cafeBazarProductId = cafeBazarProductId,
    myketProductId = myketProductId,
    imageHash = imageHash,
    description = description
)

fun InvoiceInfoResponse.toDomain() = InvoiceInfo(
    invoiceId = invoiceId,
    paymentBillNumber = paymentBillNumber,
    paymentDate = paymentDate,
    totalAmount = totalAmount,
    payableAmount = payableAmount,
    totalAmountWithoutDiscount = totalAmountWithoutDiscount,
    payed = payed,
    canceled = canceled,
    voucherHash = voucherHash,
    canceledDate = canceledDate
)
