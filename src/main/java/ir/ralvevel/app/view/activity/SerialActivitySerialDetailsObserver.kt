/*
 * Fills the serial header views from a VideoModel; a null video is still applied rather than
 * skipped, so every field reads as null.
 */
package ir.ralvevel.app.view.activity

import ir.ralvevel.app.R
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.loadImage
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show

class SerialActivitySerialDetailsObserver(
    private val activity: SerialActivity
) : (VideoModel?) -> Unit {

    override fun invoke(video: VideoModel?) {
        activity.binding.serialTitleTextView.text = video?.title

        activity.binding.serialImageView.loadImage(video?.image)

        // A string template renders null as "null", so a missing video or ageRange shows " +null
        // "; ageRange 12 shows " +12 ".
        activity.binding.ageRangeTextView.text = " +${video?.ageRange} "

        // Also true when video itself is null, so the description view is hidden in that case.
        if (video?.description.isNullOrBlank()) {
            activity.binding.serialDescriptionTextView.gone()
        } else {
            activity.binding.serialDescriptionTextView.text = video?.description
            activity.binding.serialDescriptionTextView.show()
        }

        // ageRange.toString() on null gives "null", which is what the format string then receives.
        activity.binding.ageRangeDescriptionTextView.text = activity.getString(
            R.string.serial_age_rage_description,
            video?.ageRange.toString()
        )
    }
}
