/*
 * Couples Lottie playback with visibility: a loading flag plays and shows the animation, or pauses
 * and hides it.
 */
package ir.ralvevel.app.util.extension

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.changeState(isLoading: Boolean) {
    if (isLoading) start() else stop()
}

fun LottieAnimationView.start() {
    playAnimation()
    show()
}


fun LottieAnimationView.stop() {
    pauseAnimation()
    hide()
}
