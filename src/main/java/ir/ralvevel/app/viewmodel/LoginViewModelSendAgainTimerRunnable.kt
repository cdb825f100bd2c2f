/*
 * Counts the resend timer down by one per run and publishes each value; for example, from 3 it
 * posts 2, 1, 0 and then stops reposting.
 */
package ir.ralvevel.app.viewmodel

class LoginViewModelSendAgainTimerRunnable(
    private val viewModel: LoginViewModel
) : Runnable {

    override fun run() {
        with(viewModel) {
            --secondsToSendCodeAgain
            timerUpdated.value = secondsToSendCodeAgain

            if (secondsToSendCodeAgain > 0)
                handler.postDelayed(updateSendAgainTimer, 1000)
        }
    }

}
