/*
 * Reads the local favourite flag for the post and copies it into both the video model and the
 * observable faved state.
 */
package ir.ralvevel.app.viewmodel

suspend fun SingleVideoViewModel.getFavFromDb() {
    val isFav = favouriteRepositoryUseCase.isFav(videoModel.postId)

    if (isFav) {
        videoModel.isFaved = true
        favedStateSwitched.value = true
    } else if (!isFav) {
        videoModel.isFaved = false
        favedStateSwitched.value = false
    }
}
