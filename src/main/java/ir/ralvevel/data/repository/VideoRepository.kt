/*
 * Exposes the video, stream, token and reaction operations of the domain layer by passing each
 * call to the injected VideoDataSource and returning its answer as is. Nothing is cached, mapped
 * or checked here, so paging, error mapping, token handling and preference reads all happen in the
 * data source. Suspend members must be called from a coroutine, while the plain functions return
 * their values directly. The class keeps no state beyond the data source reference, so its calls
 * need no particular order.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.VideoDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.domain.model.FilmBanner
import ir.ralvevel.domain.model.HomeGroup
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.model.StreamState
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.VideoGroup
import ir.ralvevel.domain.repository.IVideoRepository
import javax.inject.Inject

class VideoRepository @Inject constructor(
    private val videoDataSource: VideoDataSource
) : IVideoRepository {

    /**
     * Read straight from the data source on each call, so a change there is seen at once.
     */
    override fun getDefaultQuality(): String {
        return videoDataSource.getDefaultQuality()
    }

    override suspend fun getVideo(videoId: Long): Result<Video> {
        return videoDataSource.getVideo(videoId)
    }

    override suspend fun getAllFilms(
        filmName: String,
        page: Int,
        pageSize: Int
    ): Result<List<Video>> {
        return videoDataSource.getAllFilms(filmName, page, pageSize)
    }

    /**
     * Calls the data source's getHomePageData and passes page through unchanged, so the page
     * numbering base is whatever the data source expects.
     */
    override suspend fun getHomeData(page: Int): Result<List<HomeGroup>> {
        return videoDataSource.getHomePageData(page)
    }

    override suspend fun getFilmsBanners(): Result<List<FilmBanner>> {
        return videoDataSource.getFilmsBanners()
    }

    override suspend fun getVideoStreamState(videoHash:String): Result<StreamState> {
        return videoDataSource.getVideoStreamState(videoHash)
    }

    /**
     * No Result comes back from this call, so the caller learns of neither success nor failure
     * through its return value.
     */
    override suspend fun createPlayEvent(entityId: Long, postId: Long) {
       videoDataSource.createPlayedEvent(entityId, postId)
    }


    override suspend fun getRelatedVideos(videoId: Long, page: Int): Result<List<Video>> {
       return videoDataSource.getRelatedVideos(videoId, page)
    }

    override suspend fun getFreeVideos(page: Int, pageSize: Int): Result<List<Video>> {
        return videoDataSource.getFreeVideos(page, pageSize)
    }

    override suspend fun getHomePageVideos(page: Int): Result<List<VideoGroup>> {
        return videoDataSource.getHomePageVideos(page)
    }

    override suspend fun searchForVideo(page:Int,videoName:String): Result<List<Video>> {
       return videoDataSource.searchForVideo(page,videoName)
    }

    /**
     * Both event publishers use expression bodies, so their return types are exactly those of the
     * matching data source functions.
     */
    override suspend fun publishMiddleViewEvent(entityId: Long) = videoDataSource.publishMiddleViewEvent(entityId)
    override suspend fun publishDownloadEvent(entityId: Long) = videoDataSource.publishDownloadEvent(entityId)


    override suspend fun getNextVideo(videoId: Long): Result<Video> {
        return videoDataSource.getNextVideo(videoId)
    }
    override suspend fun downloadRequest(
        entityId: Long,
        marketType: String
    ): Result<Boolean> {
        return videoDataSource.downloadRequest(entityId, marketType)
    }


    /**
     * A null token is handed straight to the caller; refreshToken is the suspend counterpart,
     * which reports its outcome in a Result instead.
     */
    override fun getToken(): String? {
        return videoDataSource.getToken()
    }

    override suspend fun refreshToken(): Result<String> {
        return videoDataSource.refreshToken()
    }

    override suspend fun registerVideoForStream(videoId: Long, flavor: String): Result<Stream> {
        return videoDataSource.registerVideoForStream(videoId, flavor)
    }

    /**
     * The data source takes the link before the id, so the arguments are swapped here. Because one
     * is a String and the other a Long, passing them in the wrong order would not compile.
     */
    override suspend fun changeVideoForStream(videoId: Long, produceLink: String): Result<Stream> {
        return videoDataSource.changeVideoForStream(produceLink, videoId)
    }

    override fun getAllowedWatchTimeFilm(): String? {
        return videoDataSource.getAllowedWatchTimeFilm()
    }

    /**
     * Returned as a raw Long, whose unit is set by the data source.
     */
    override fun getFilmWatchTimeInterval(): Long {
        return videoDataSource.getFilmWatchTimeInterval()
    }

    override fun getAllowedEpisodeNumber(): String? = videoDataSource.getAllowedEpisodeNumber()

    /**
     * The like and dislike members below all take the post id first and the entity id second. Each
     * returns the data source's ActivityInfo Result unchanged.
     */
    override suspend fun getUserActivityInfo(entityId: Long): Result<ActivityInfo> = videoDataSource.getUserActivityInfo(entityId)

    override suspend fun likeProduct(postId: Long, entityId: Long): Result<ActivityInfo> = videoDataSource.likeProduct(postId, entityId)

    override suspend fun removeLikeProduct(postId: Long, entityId: Long): Result<ActivityInfo> = videoDataSource.removeLikeProduct(postId, entityId)

    override suspend fun dislikeProduct(postId: Long, entityId: Long): Result<ActivityInfo> = videoDataSource.dislikeProduct(postId, entityId)

    override suspend fun removeDislikeProduct(postId: Long, entityId: Long): Result<ActivityInfo> = videoDataSource.removeDislikeProduct(postId, entityId)
}
