/*
 * Saves the desired watch time for the current video's entityId, passing the literal "direct", and
 * turns the Boolean reply into the view model's premium and registration state.
 */
package ir.ralvevel.app.viewmodel

import ir.selsatec.logger.Logger
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class PlayVideoViewModelSaveWatchTimeClosure(
    private val viewModel: PlayVideoViewModel,
    private val desiredWatchTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.subscriptionRepositoryUseCase.saveWatchTime(
            viewModel.videoModel.entityId,
            desiredWatchTime,
            "direct"
        )) {
            is Result.Error -> {
                // An error is only logged, so sentWatchTime and both flags keep their previous
                // values.
                Logger.d("robin", "error message is : ${result.error}")
            }

            is Result.Success -> {
                Logger.d("robin", "result.data is ${result.data}")

                    // On success, the total watched so far is recorded as already sent.
                    viewModel.sentWatchTime = viewModel.totalWatchedTime

                // A false reply raises both needWatchingPremiumService and needRegisterAgain and
                // cancels premiumTimerJob, while a true reply clears both flags. These value
                // writes need the main thread.
                viewModel.needWatchingPremiumService.value = !result.data

                        viewModel.needRegisterAgain.value =
                            !result.data

                        if (!result.data) {
                            viewModel.premiumTimerJob?.cancel()
                        }
            }

        }
    }
}
