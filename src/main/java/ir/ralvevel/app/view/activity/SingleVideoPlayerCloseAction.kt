/*
 * Destroys the player fragment if there is one, then goes back unless the activity is in full
 * screen.
 */
package ir.ralvevel.app.view.activity

internal class SingleVideoPlayerCloseAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {

        activity.playerFragment?.onDestroy()

        if (!activity.isFullScreen)
        activity.onBackPressed()
    }

}
