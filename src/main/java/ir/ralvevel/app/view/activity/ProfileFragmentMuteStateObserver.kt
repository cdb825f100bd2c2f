/*
 * Passes each mute value unchanged to the fragment's changeStateOfBgSongImage.
 */
package ir.ralvevel.app.view.activity

class ProfileFragmentMuteStateObserver(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(isMute: Boolean) {
        fragment.changeStateOfBgSongImage(isMute)
    }
}
