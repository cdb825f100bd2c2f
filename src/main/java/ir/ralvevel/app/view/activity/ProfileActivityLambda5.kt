/*
 * Reacts in one of two ways by classId: ProfileActivity passes an emitted avatar list to its
 * avatars dialog, and SingleVideoActivity updates its playing state and keep-screen-on flag from a
 * Boolean. Any classId other than 0 takes the SingleVideoActivity branch.
 */
package ir.ralvevel.app.view.activity

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import ir.selsatec.logger.Logger
import ir.ralvevel.app.model.AvatarsModel
import ir.ralvevel.app.util.extension.disableKeepScreenOn
import ir.ralvevel.app.view.dialog.AvatarsDialog

internal class ProfileActivityLambda5(target: BaseActivity?, classId: Int) : Observer<Any?> {

    private val target: BaseActivity?
    private val classId: Int

    /**
     * This method is called when the LiveData object's data changes.
     *
     * @param t The new data
     */
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> {
                val activity = target as ProfileActivity
                @Suppress("UNCHECKED_CAST")
                val avatars = t as List<AvatarsModel>?
                val avatarsDialog: DialogFragment? = activity.avatarsDialog
                // Nothing happens when no dialog is held; when one is, it must be an AvatarsDialog
                // and the list must be non-null, or the call throws.
                if (avatarsDialog != null) {
                    (avatarsDialog as AvatarsDialog).setAvatars(avatars!!)
                }
            }
            else -> {
                val activity = target as SingleVideoActivity
                val isPlaying = t as Boolean?
                Logger.d("Video is Playing : $isPlaying")
                // true calls setPlayingState(); false calls disableKeepScreenOn() only while the
                // viewModel reports no video loading, so a stop during loading leaves the flag as
                // it is.
                if (isPlaying!!) {
                    activity.setPlayingState()
                } else if (!activity.viewModel.isVideoLoading()) {
                    activity.disableKeepScreenOn()
                }
            }
        }
    }

    init {
        this.target = target
        this.classId = classId
    }
}
