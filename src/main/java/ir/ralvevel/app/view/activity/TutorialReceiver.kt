package ir.ralvevel.app.view.activity

/**
 * Names the broadcast that asks for the next onboarding tutorial step.
 */
object TutorialReceiver {
    const val ACTION_RECEIVE_TUTORIAL = "ir.ralvevel.app.ACTION_RECEIVE_TUTORIAL"
}
