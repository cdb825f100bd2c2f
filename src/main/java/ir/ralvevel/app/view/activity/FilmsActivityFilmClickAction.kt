/*
 * Casts the clicked item to VideoModel, throwing ClassCastException otherwise, and passes it to
 * SingleVideoActivity.showVideo.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.model.VideoModel

class FilmsActivityFilmClickAction(private val activity: FilmsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as VideoModel
        SingleVideoActivity.showVideo(activity, p1)
    }

}
