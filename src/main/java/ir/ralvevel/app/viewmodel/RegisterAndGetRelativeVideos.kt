/*
 * Shows a downloaded video offline and registers any other video unless isMyketType holds; related
 * videos are fetched in both cases.
 */
package ir.ralvevel.app.viewmodel

suspend fun SingleVideoViewModel.registerAndGetRelativeVideos() {
    if (isDownloadedVideo.value!!) {
        offlineVideo.value = videoModel
    } else {
        if (!isMyketType()) {
            videoIsLoading.value = true
            registerVideo(entityId = videoModel.entityId)
        }
    }
    getRelativeVideos()
}
