/*
 * Gathers video browsing, stream setup, event reporting, token access, settings reads and like or
 * dislike actions behind one injectable class. It forwards each call to a single IVideoRepository
 * with the same arguments. Most suspend methods return the domain Result wrapper, but the
 * event-publishing methods return nothing. The token and settings getters are plain,
 * non-suspending reads. No state is held here, so any ordering between calls, such as registering
 * a stream before changing it, is left to the repository and the callers.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.model.ActivityInfo
import ir.ralvevel.domain.model.FilmBanner
import ir.ralvevel.domain.model.HomeGroup
import ir.ralvevel.domain.model.Stream
import ir.ralvevel.domain.model.StreamState
import ir.ralvevel.domain.model.Video
import ir.ralvevel.domain.model.VideoGroup
import ir.ralvevel.domain.repository.IVideoRepository
import javax.inject.Inject

class VideoRepositoryUseCase @Inject constructor(
	private val iVideoRepository: IVideoRepository
) {
	suspend fun getHomeData(page: Int): ir.ralvevel.domain.base.Result<List<HomeGroup>> {
		return iVideoRepository.getHomeData(page)
	}

	suspend fun getHomePageVideos(page: Int): ir.ralvevel.domain.base.Result<List<VideoGroup>> {
		return iVideoRepository.getHomePageVideos(page)
	}

	suspend fun getNextVideo(videoId: Long) : ir.ralvevel.domain.base.Result<Video> {
		return iVideoRepository.getNextVideo(videoId)
	}

	/**
	 * pageSize defaults to 50, half the default page size of the paged lists in the subscription
	 * use case.
	 */
	suspend fun getFreeVideos(page: Int, pageSize: Int = 50): ir.ralvevel.domain.base.Result<List<Video>> {
		return iVideoRepository.getFreeVideos(page, pageSize)
	}

	suspend fun getFilmsBanners(): ir.ralvevel.domain.base.Result<List<FilmBanner>> {
		return iVideoRepository.getFilmsBanners()
	}

	suspend fun registerVideoForStream(
		videoId: Long,
		flavor: String,
	): ir.ralvevel.domain.base.Result<Stream> {
		return iVideoRepository.registerVideoForStream(videoId, flavor)
	}

	/**
	 * Takes a produceLink alongside the video id, where registerVideoForStream takes a flavor;
	 * both yield a Result of Stream.
	 */
	suspend fun changeVideoForStream(
		videoId: Long,
		produceLink: String,
	): ir.ralvevel.domain.base.Result<Stream> {
		return iVideoRepository.changeVideoForStream(videoId, produceLink)
	}

	/**
	 * Returns the repository call's Unit, so callers get no value to use.
	 */
	suspend fun publishMiddleViewEvent(entityId: Long) {
		return iVideoRepository.publishMiddleViewEvent(entityId)
	}
	suspend fun downloadRequest(entityId: Long, marketType: String): ir.ralvevel.domain.base.Result<Boolean> {
		return iVideoRepository.downloadRequest(entityId, marketType)
	}

	suspend fun publishDownloadEvent(entityId: Long) {
		return iVideoRepository.publishDownloadEvent(entityId)
	}

	suspend fun createPlayEvent(entityId: Long, postId: Long) {
		iVideoRepository.createPlayEvent(entityId, postId)
	}

	/**
	 * Suspends and yields a Result of String, while getToken below is a synchronous read that may
	 * be null.
	 */
	suspend fun refreshToken(): ir.ralvevel.domain.base.Result<String> {
		return iVideoRepository.refreshToken()
	}

	fun getToken(): String? {
		return iVideoRepository.getToken()
	}

	suspend fun getVideoStreamState(videoHash: String): ir.ralvevel.domain.base.Result<StreamState> {
		return iVideoRepository.getVideoStreamState(videoHash)
	}

	suspend fun getVideo(videoId: Long): ir.ralvevel.domain.base.Result<Video> {
		return iVideoRepository.getVideo(videoId)
	}

	suspend fun getRelatedVideos(videoId: Long, page: Int): ir.ralvevel.domain.base.Result<List<Video>> {
		return iVideoRepository.getRelatedVideos(videoId, page)
	}

	suspend fun searchForVideo(page: Int, videoName: String): ir.ralvevel.domain.base.Result<List<Video>> {
		return iVideoRepository.searchForVideo(page, videoName)
	}

	/**
	 * Unlike getFreeVideos, pageSize has no default here, so callers must give all three
	 * arguments.
	 */
	suspend fun getAllFilms(filmName: String, page: Int, pageSize: Int): ir.ralvevel.domain.base.Result<List<ir.ralvevel.domain.model.Video>> {
		return iVideoRepository.getAllFilms(filmName, page, pageSize)
	}

	/**
	 * These read the repository's settings on each call; the two String? values are null when unset.
	 */
	fun getFilmWatchTimeInterval(): Long {
		return iVideoRepository.getFilmWatchTimeInterval()
	}

	fun getAllowedWatchTimeFilm(): String? {
		return iVideoRepository.getAllowedWatchTimeFilm()
	}

	fun getAllowedEpisodeNumber(): String? {
		return iVideoRepository.getAllowedEpisodeNumber()
	}

	/**
	 * Non-nullable, unlike the two String? getters above.
	 */
	fun getDefaultQuality(): String {
		return iVideoRepository.getDefaultQuality()
	}

	/**
	 * The like and dislike calls below share this Result of ActivityInfo shape and take postId
	 * before entityId, the reverse of the entityId, postId order in createPlayEvent.
	 */
	suspend fun getUserActivityInfo(entityId: Long): ir.ralvevel.domain.base.Result<ActivityInfo> =
		iVideoRepository.getUserActivityInfo(entityId)

	suspend fun likeProduct(postId: Long, entityId: Long): ir.ralvevel.domain.base.Result<ActivityInfo> =
		iVideoRepository.likeProduct(postId, entityId)

	suspend fun removeLikeProduct(postId: Long, entityId: Long): ir.ralvevel.domain.base.Result<ActivityInfo> =
		iVideoRepository.removeLikeProduct(postId, entityId)

	suspend fun dislikeProduct(postId: Long, entityId: Long): ir.ralvevel.domain.base.Result<ActivityInfo> =
		iVideoRepository.dislikeProduct(postId, entityId)

	suspend fun removeDislikeProduct(postId: Long, entityId: Long): ir.ralvevel.domain.base.Result<ActivityInfo> =
		iVideoRepository.removeDislikeProduct(postId, entityId)
}
