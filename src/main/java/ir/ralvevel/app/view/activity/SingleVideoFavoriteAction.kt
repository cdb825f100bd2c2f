/*
 * Toggles the video's favorite status for logged-in users and ignores the tap while in full
 * screen. The login check comes first, so logged-out users are sent to login even in full screen.
 */
package ir.ralvevel.app.view.activity

internal class SingleVideoFavoriteAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.viewModel.isLoggedIn())
            activity.showLoginActivity(true)
        else
            if (!activity.isFullScreen)
                activity.viewModel.switchFavStatus()
    }
}
