/*
 * Serves video content and playback: home groups, single, related, next and searched videos, film
 * listings and banners, free videos, stream registration and state, and like or dislike reactions.
 * Synchronous getters expose the token, default quality and watch-time limits, while refreshToken
 * fetches a token as a Result. Event publishers such as createPlayEvent return Unit, so any
 * failure in them is not passed back through a return value.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.domain.model.FilmBanner
import ir.ralvevel.domain.model.HomeGroup
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.model.StreamState
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.VideoGroup

interface IVideoRepository {

    fun getFilmWatchTimeInterval(): Long

    /**
     * The allowed episode number and allowed film watch time come back as nullable Strings rather
     * than numbers, so callers must handle null.
     */
    fun getAllowedEpisodeNumber(): String?

    fun getAllowedWatchTimeFilm(): String?

    suspend fun getHomeData(page: Int): Result<List<HomeGroup>>

    suspend fun getHomePageVideos(page: Int): Result<List<VideoGroup>>

    suspend fun getVideo(videoId: Long): Result<Video>

    suspend fun getRelatedVideos(videoId: Long, page: Int): Result<List<Video>>

    suspend fun getNextVideo(videoId: Long): Result<Video>

    suspend fun searchForVideo(page: Int, videoName: String): Result<List<Video>>

    suspend fun changeVideoForStream(videoId: Long, produceLink: String): Result<Stream>

    suspend fun createPlayEvent(entityId: Long, postId: Long)

    suspend fun downloadRequest(entityId: Long, marketType: String): Result<Boolean>

    suspend fun publishMiddleViewEvent(entityId: Long)

    suspend fun publishDownloadEvent(entityId: Long)

    suspend fun getAllFilms(filmName: String, page: Int, pageSize: Int): Result<List<Video>>

    suspend fun getFilmsBanners(): Result<List<FilmBanner>>

    /**
     * getVideoStreamState takes a video hash, not the numeric id used to register or change a
     * stream.
     */
    suspend fun registerVideoForStream(videoId: Long, flavor: String): Result<Stream>

    suspend fun getVideoStreamState(videoHash: String): Result<StreamState>

    suspend fun getFreeVideos(page: Int, pageSize: Int): Result<List<Video>>

    fun getToken(): String?
    fun getDefaultQuality(): String

    suspend fun refreshToken(): Result<String>

    suspend fun getUserActivityInfo(entityId: Long): Result<ActivityInfo>
    /**
     * Each like or dislike call takes post and entity ids and returns an ActivityInfo, the same
     * type getUserActivityInfo gives.
     */
    suspend fun likeProduct(postId: Long, entityId: Long): Result<ActivityInfo>
    suspend fun removeLikeProduct(postId: Long, entityId: Long): Result<ActivityInfo>
    suspend fun dislikeProduct(postId: Long, entityId: Long): Result<ActivityInfo>
    suspend fun removeDislikeProduct(postId: Long, entityId: Long): Result<ActivityInfo>
}
