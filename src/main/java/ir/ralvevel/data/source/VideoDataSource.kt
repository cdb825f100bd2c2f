/*
 * Wraps the remote video, search, streaming, download, activity and token calls, and turns each
 * network outcome into a domain Result. Each API call is followed by a when over the four
 * NetworkResponse variants. Success is mapped to domain objects, usually after a null or empty
 * check. ApiError becomes ServerError with the server's message, though some methods map 403 and
 * 404 to their own errors. NetworkError becomes Internet and UnknownError becomes Unknown. The
 * injected preferences are the shared state: every method reads them fresh for the subscription
 * flag, tokens, quality and limits, and only refreshToken writes them.
 */
package ir.ralvevel.data.source

import ir.selsatec.logger.Logger
import ir.ralvevel.data.api.AuthApiService
import ir.ralvevel.data.api.VideoApiService
import ir.ralvevel.data.mappers.toDomain
import ir.ralvevel.data.model.response.ActivityInfoResponse
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.data.preferences.RalvevelPreferences
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.model.StreamState
import ir.ralvevel.domain.model.StreamType
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.VideoGroup
import ir.ralvevel.domain.model.HomeGroup
import ir.ralvevel.domain.model.FilmBanner
import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected collaborators, so results depend only on the
 * server reply and the preference values at call time.
 */
class VideoDataSource @Inject constructor(
    private val videoApiService: VideoApiService,
    private val authApiService: AuthApiService,
    private val ralvevelPreferences: RalvevelPreferences
) {

    /**
     * Pages are 1-based, and the offset uses the fixed home limit of 50, so page 2 requests offset
     * 50. A null or empty result becomes NotFound, so callers see the end of the list as an error
     * rather than as an empty success.
     */
    suspend fun getHomePageData(page: Int): Result<List<HomeGroup>> {
        val offset = calculateOffsetFromPageNum(page, HOME_PAGE_LIMIT)
        val res = videoApiService.getHomePageData(
            offset = offset
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.result
                if (data.isNullOrEmpty()) {
                    Result.Error(Error.NotFound)
                } else {
                    Result.Success(
                        data.map {
                            // The subscription flag is read from preferences once per item and
                            // handed to the mapper, so it reflects the value at mapping time.
                            it.toDomain(hasSubscription = ralvevelPreferences.hasSubscription())
                        }
                    )
                }
            }

            is NetworkResponse.ApiError -> {
                // The error body may be absent, in which case ServerError is built with a null
                // message.
                Result.Error(Error.ServerError(res.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Same paging, empty-list rule and error mapping as getHomePageData, but the server returns
     * video groups instead of home groups.
     */
    suspend fun getHomePageVideos(page: Int): Result<List<VideoGroup>> {
        val offset = calculateOffsetFromPageNum(page, HOME_PAGE_LIMIT)
        val res = videoApiService.getHomePageVideos(
            offset = offset
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.result
                if (data.isNullOrEmpty()) {
                    Result.Error(Error.NotFound)
                } else {
                    Result.Success(
                        data.map {
                            it.toDomain(ralvevelPreferences.hasSubscription())
                        }
                    )
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Search also pages by the home limit of 50, so page 3 sends offset 100 with the given name.
     * No results at all, including an empty list, is reported as NotFound.
     */
    suspend fun searchForVideo(page: Int, name: String): Result<List<Video>> {
        val offset = calculateOffsetFromPageNum(page, HOME_PAGE_LIMIT)
        val res = videoApiService.searchForVideo(
            offset = offset,
            name = name
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val videos = res.body.result
                if (videos.isNullOrEmpty()) {
                    Result.Error(Error.NotFound)
                } else {
                    Result.Success(videos.map {
                        it.toDomain(ralvevelPreferences.hasSubscription())
                    })
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * A success reply without a single result becomes Unknown here, not NotFound.
     */
    suspend fun getNextVideo(videoId: Long): Result<Video> {
        val res = videoApiService.getNextVideo(
            entityId = videoId
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.singleResult
                if (data != null) {
                    Result.Success(data.toDomain(ralvevelPreferences.hasSubscription()))
                } else {
                    Result.Error(Error.Unknown)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * The caller chooses the page size, e.g. page 3 with pageSize 20 sends offset 40. Unlike the
     * home and search methods, an empty list is returned as Success, and only a missing list
     * becomes NotFound.
     */
    suspend fun getAllFilms(
        filmName: String,
        page: Int,
        pageSize: Int
    ): Result<List<Video>> {
        val offset = calculateOffsetFromPageNum(page, pageSize)
        val res = videoApiService.getAllFilms(
            offset = offset,
            pageSize = pageSize,
            filmName = filmName
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.result
                if (data != null) {
                    val films = data.map { it.toDomain(ralvevelPreferences.hasSubscription()) }
                    Result.Success(films)
                } else {
                    Result.Error(Error.NotFound)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Banners are mapped without the subscription flag. As in getAllFilms, an empty list succeeds
     * and only a null list becomes NotFound.
     */
    suspend fun getFilmsBanners(): Result<List<FilmBanner>> {
        val res = videoApiService.getFilmsBanners()
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.result
                if (data != null) {
                    Result.Success(data.map { it.toDomain() })
                } else {
                    Result.Error(Error.NotFound)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * From the states the server returns, picks one whose segments are DONE, preferring HLS over
     * MPEG-DASH whatever their order in the list. For example, [DASH done, HLS pending, HLS done]
     * yields the second HLS entry.
     */
    suspend fun getVideoStreamState(
        videoHash: String
    ): Result<StreamState> {
        val res = videoApiService.getVideoStreamState(
            videoHash = videoHash
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.result
                if (data != null && data.isNotEmpty()) {
                    val domainData = data.map { it.toDomain() }

                    // Each search takes the first match in list order within its stream type. Both
                    // run over the whole list before the preference between them is applied.
                    val hlsState = domainData.firstOrNull {
                        it.streamType == StreamType.HLS && it.segmentStatus == SEGMENT_STATUS_DONE
                    }

                    val mpdState = domainData.firstOrNull {
                        it.streamType == StreamType.MPEG_DASH && it.segmentStatus == SEGMENT_STATUS_DONE
                    }

                    if (hlsState != null) {
                        Result.Success(hlsState)
                    } else if (mpdState != null) {
                        Result.Success(mpdState)
                    } else {
                        // States exist but none is DONE for either type, which is reported the
                        // same way as an empty list.
                        Result.Error(Error.NotFound)
                    }
                } else {
                    Result.Error(Error.NotFound)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(Error.ServerError(message = res.body?.errorMessage))
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Succeeds only if the server returns a value and a user token is stored. The guest token is
     * not accepted here, and the token is checked only after the request has already been sent.
     */
    suspend fun downloadRequest(
        entityId: Long,
        marketType: String
    ): Result<Boolean> {
        val res = videoApiService.downloadRequest(
            entityId = entityId,
            marketType = marketType
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.singleResult
                if (data != null) {
                    val currentUserToken = ralvevelPreferences.userToken
                    if (currentUserToken == null) {
                        Result.Error(Error.NotLoggedIn)
                    } else {
                        Result.Success(data)
                    }
                } else {
                    Result.Error(Error.Unknown)
                }
            }

            is NetworkResponse.ApiError -> {
                // 403 maps to AccessDenied and 404 to NotFound. Any other status code becomes
                // ServerError carrying the server's message.
                when (res.code) {
                    403 -> Result.Error(Error.AccessDenied)
                    404 -> Result.Error(Error.NotFound)
                    else -> Result.Error(
                        Error.ServerError(
                            res.body?.errorMessage
                        )
                    )
                }
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Fetches the video through the getVideoHash endpoint and maps its single result with the
     * current subscription flag. A missing result becomes Unknown.
     */
    suspend fun getVideo(videoId: Long): Result<Video> {
        val res = videoApiService.getVideoHash(entityId = videoId)
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.singleResult
                if (data != null) {
                    Result.Success(data.toDomain(ralvevelPreferences.hasSubscription()))
                } else {
                    Result.Error(Error.Unknown)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * A null list becomes Unknown, but an empty list is a Success. Paging callers must therefore
     * detect the last page by an empty result.
     */
    suspend fun getRelatedVideos(videoId: Long, page: Int): Result<List<Video>> {
        val offset = calculateOffsetFromPageNum(page, HOME_PAGE_LIMIT)
        val res = videoApiService.getRelatedVideos(
            videoId = videoId,
            offset = offset
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val videos = res.body.result
                if (videos != null) {
                    Result.Success(videos.map {
                        it.toDomain(ralvevelPreferences.hasSubscription())
                    })
                } else {
                    Result.Error(Error.Unknown)
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * The flavor is sent as marketType. The stored default quality is sent to the server and also
     * passed to the mapper. The stream is built with the user token, or the guest token if there
     * is none, and having neither becomes Unknown even though the server call succeeded.
     */
    suspend fun registerVideoForStream(
        videoId: Long,
        flavor: String
    ): Result<Stream> {
        val res = videoApiService.registerHlsVideo(
            entityId = videoId,
            marketType = flavor,
            quality = getDefaultQuality()
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val rawStream = res.body.singleResult
                if (rawStream != null) {
                    // The Elvis order makes the user token win whenever both tokens are stored.
                    val userToken = ralvevelPreferences.userToken ?: ralvevelPreferences.guestToken
                    if (userToken != null) {
                        Result.Success(
                            rawStream.toDomain(
                                userToken = userToken,
                                defaultQuality = ralvevelPreferences.defaultVideoQuality
                            )
                        )
                    } else {
                        Result.Error(Error.Unknown)
                    }
                } else {
                    Result.Error(Error.Unknown)
                }
            }

            is NetworkResponse.ApiError -> {
                // Same status mapping as downloadRequest: 403 is AccessDenied, 404 is NotFound,
                // others are ServerError.
                when (res.code) {
                    403 -> Result.Error(Error.AccessDenied)
                    404 -> Result.Error(Error.NotFound)
                    else -> Result.Error(
                        Error.ServerError(
                            res.body?.errorMessage
                        )
                    )
                }
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * Mirrors registerVideoForStream in its token fallback, quality handling and error mapping,
     * but calls the change endpoint with the given produceLink instead of a market type.
     */
    suspend fun changeVideoForStream(
        produceLink: String,
        videoId: Long
    ): Result<Stream> {
        val res = videoApiService.changeVideo(
            produceLink = produceLink,
            entityId = videoId,
            quality = getDefaultQuality()
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val rawData = res.body.singleResult
                if (rawData != null) {
                    val currentToken = ralvevelPreferences.userToken ?: ralvevelPreferences.guestToken
                    if (currentToken != null) {
                        Result.Success(
                            rawData.toDomain(
                                userToken = currentToken,
                                defaultQuality = ralvevelPreferences.defaultVideoQuality
                            )
                        )
                    } else {
                        Result.Error(Error.Unknown)
                    }
                } else {
                    Result.Error(Error.Unknown)
                }
            }

            is NetworkResponse.ApiError -> {
                when (res.code) {
                    403 -> Result.Error(Error.AccessDenied)
                    404 -> Result.Error(Error.NotFound)
                    else -> Result.Error(
                        Error.ServerError(
                            res.body?.errorMessage
                        )
                    )
                }
            }

            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }
    }

    /**
     * The response is discarded, so a failed play event is neither reported nor retried.
     */
    suspend fun createPlayedEvent(entityId: Long, postId: Long) {
        videoApiService.createPlayEvent(entityId, postId)
    }

    suspend fun publishMiddleViewEvent(entityId: Long) {
        videoApiService.publishMiddleViewEvent(entityId = entityId)
    }

    /**
     * Free videos are mapped with hasSubscription forced to true rather than read from
     * preferences. A null or empty list is NotFound.
     */
    suspend fun getFreeVideos(page: Int, pageSize: Int): Result<List<Video>> {
        val offset = calculateOffsetFromPageNum(page, pageSize)
        // The price range 0 to 0 selects the free items.
        val res = videoApiService.getFreeVideos(
            offset = offset,
            pageSize = pageSize,
            priceFrom = 0,
            priceTo = 0
        )
        return when (res) {
            is NetworkResponse.Success -> {
                val data = res.body.result
                if (data.isNullOrEmpty()) {
                    Result.Error(Error.NotFound)
                } else {
                    Result.Success(data.map { it.toDomain(hasSubscription = true) })
                }
            }

            is NetworkResponse.ApiError -> {
                Result.Error(
                    Error.ServerError(
                        res.body?.errorMessage
                    )
                )
            }

            is NetworkResponse.NetworkError -> {
                Result.Error(Error.Internet)
            }

            is NetworkResponse.UnknownError -> {
                Result.Error(Error.Unknown)
            }
        }
    }

    /**
     * The outcome is only logged under the "newD" tag. Callers get nothing back and cannot tell
     * whether the event was recorded.
     */
    suspend fun publishDownloadEvent(
        entityId: Long
    ) {
        when (videoApiService.publishDownloadEvent(entityId = entityId)) {
            is NetworkResponse.Success -> {
                Logger.d("newD", "publishDownloadEvent success")
            }

            else -> {
                Logger.d("newD", "publishDownloadEvent failed")
            }
        }
    }

    /**
     * Without a stored refresh token this returns Unknown at once. If the stored token is not
     * marked expired, it returns the current access token without any network call, or NotLoggedIn
     * if none is stored. Otherwise it asks the auth service for new tokens. Any failure there
     * becomes NotLoggedIn and leaves the stored tokens unchanged.
     */
    suspend fun refreshToken(): Result<String> {
        val refreshToken = ralvevelPreferences.refreshToken
        if (refreshToken.isNullOrEmpty()) {
            return Result.Error(error = Error.Unknown)
        }
        return if (ralvevelPreferences.isTokenExpired) {
            // The preference is read a second time here. The Elvis return yields NotLoggedIn if
            // that fresh read is null, even though the check above passed.
            val res = authApiService.refreshToken(refreshToken = ralvevelPreferences.refreshToken ?: return Result.Error(error = Error.NotLoggedIn))
            when (res) {
                is NetworkResponse.Success -> {
                    val tokenReceived = res.body.singleResult
                    if (tokenReceived != null) {
                        // Both the new access token and the new refresh token are stored before
                        // updateTokenTime is called, so the stored pair always comes from the same
                        // reply.
                        ralvevelPreferences.userToken = tokenReceived.accessToken
                        ralvevelPreferences.refreshToken = tokenReceived.refreshToken
                        ralvevelPreferences.updateTokenTime()
                        Result.Success(data = tokenReceived.accessToken)
                    } else {
                        Result.Error(error = Error.NotLoggedIn)
                    }
                }

                else -> {
                    Result.Error(error = Error.NotLoggedIn)
                }
            }
        } else {
            val currentToken = ralvevelPreferences.userToken
            if (currentToken != null) {
                Result.Success(data = currentToken)
            } else {
                Result.Error(error = Error.NotLoggedIn)
            }
        }
    }

    /**
     * Returns only the user token, without the guest-token fallback that the stream methods use.
     */
    fun getToken() = ralvevelPreferences.userToken

    /**
     * The same value is sent as the quality in registerVideoForStream and changeVideoForStream.
     */
    fun getDefaultQuality() = ralvevelPreferences.defaultVideoQuality

    fun getFilmWatchTimeInterval() =
        ralvevelPreferences.howMuchMinutesShouldFilmWatchTimeToBeSentToBackend

    /**
     * Converts a 1-based page number to an item offset: page 1 gives 0, and page 3 with size 50
     * gives 100. There is no clamping, so page 0 gives minus the page size, e.g. -50.
     */
    fun calculateOffsetFromPageNum(page: Int, pageSize: Int): Int {
        var pageNum = page
        pageNum--
        return if (pageNum == 0) {
            0
        } else {
            pageSize * pageNum
        }
    }

    fun getAllowedWatchTimeFilm() = ralvevelPreferences.allowedWatchTimeFilm

    fun getAllowedEpisodeNumber() = ralvevelPreferences.allowedEpisodeNumber

    /**
     * This method and the like and dislike methods below all pass their raw response to
     * activityInfo, so they share one mapping and one set of error cases.
     */
    suspend fun getUserActivityInfo(entityId: Long) = activityInfo(videoApiService.getUserActivityInfo(entityId))

    suspend fun likeProduct(postId: Long, entityId: Long) = activityInfo(videoApiService.likeProduct(postId, entityId))

    suspend fun removeLikeProduct(postId: Long, entityId: Long) = activityInfo(videoApiService.removeLikeProduct(postId, entityId))

    suspend fun dislikeProduct(postId: Long, entityId: Long) = activityInfo(videoApiService.dislikeProduct(postId, entityId))

    suspend fun removeDislikeProduct(postId: Long, entityId: Long) = activityInfo(videoApiService.removeDislikeProduct(postId, entityId))

    /**
     * A success without a single result becomes Unknown. Every ApiError becomes ServerError, with
     * no special handling for 403 or 404, unlike the download and stream methods.
     */
    private fun activityInfo(res: NetworkResponse<Response<ActivityInfoResponse>, ResponseError>): Result<ActivityInfo> =
        when (res) {
            is NetworkResponse.Success -> res.body.singleResult?.let { Result.Success(it.toDomain()) } ?: Result.Error(Error.Unknown)
            is NetworkResponse.ApiError -> Result.Error(Error.ServerError(res.body?.errorMessage))
            is NetworkResponse.NetworkError -> Result.Error(Error.Internet)
            is NetworkResponse.UnknownError -> Result.Error(Error.Unknown)
        }

    companion object {
        /**
         * Page size used by the home, search and related-video paging.
         */
        private const val HOME_PAGE_LIMIT = 50
        /**
         * Compared exactly against each state's segmentStatus, so any other spelling or letter
         * case counts as not done.
         */
        private const val SEGMENT_STATUS_DONE = "DONE"
    }
}
