/*
 * Toggles the like on one post as a suspend block taking a coroutine scope, so it can be passed to
 * a coroutine builder. The model's liked flag picks between liking and removing the like through
 * the serial view model's use case. The outcome is written back into that view model's LiveData.
 */
package ir.ralvevel.app.viewmodel

import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.model.ActivityInfoModel
import ir.ralvevel.app.util.extension.toEvent
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.model.ActivityInfo
import kotlinx.coroutines.CoroutineScope

class SerialViewModelLikeOrRemoveProductBlock(
    val activityInfoModel: ActivityInfoModel,
    val serialViewModel: SerialViewModel
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
        val result: Result<ActivityInfo>

        if (!activityInfoModel.liked) {//request Like
            result = serialViewModel.videoRepositoryUseCase.likeProduct(
                activityInfoModel.postId,
                activityInfoModel.entityId
            )

            serialViewModel.isActivityInfoIsLoading.value = false
        }
        else {
            //request Remove Like
            result = serialViewModel.videoRepositoryUseCase.removeLikeProduct(
                activityInfoModel.postId,
                activityInfoModel.entityId
            )
        }


        // On success the shown activity info is replaced by the mapped reply, and on error a
        // one-off event is raised; any other result changes nothing.
        if (result is Result.Success) {
            serialViewModel.activityInfoModel.value = (result.data as ActivityInfo).toPresentation()

        } else if (result is Result.Error)
            serialViewModel.errorEvent.value = result.error.toEvent()
    }
}
