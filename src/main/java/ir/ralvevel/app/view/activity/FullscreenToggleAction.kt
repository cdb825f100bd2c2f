/*
 * Animates the video screen's player into fullscreen or back when invoked.
 */
package ir.ralvevel.app.view.activity

class FullscreenToggleAction(private val activity: SingleVideoActivity) : () -> Unit {
    override fun invoke() {
        activity.animateVideoToFullscreenAndBack()
    }
}
