/*
 * Clears the view model's ad-video flag.
 */
package ir.ralvevel.app.viewmodel

fun SingleVideoViewModel.resetAdVideo() {
    isAdVideo = false
}
