/*
 * Forwards LiveData values to one of three owners chosen by $id. An ErrorEvent becomes a toast on
 * LoginActivity for id 0 or on SettingEnterPasswordFragment for any other id. For id 1, a Boolean
 * picks the liked or not-liked icon on SingleVideoActivity's favourite button.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.view.fragment.SettingEnterPasswordFragment
import ir.ralvevel.app.view.widget.ImageButton

class LoginActivityObserver5(@JvmField val `$owner`: Any?, @JvmField val `$id`: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (`$id`) {
            0 -> {
                val `this`: LoginActivity? = `$owner` as LoginActivity
                (t as ErrorEvent).showToast(`this`!!)
            }
            1 -> {
                val `this`: SingleVideoActivity? = `$owner` as SingleVideoActivity
                val liked = t as Boolean?
                if (liked!!) {
                    `this`!!.findViewById<ImageButton>(R.id.btnFav).setIcon(R.drawable.ic_like_button)
                } else {
                    `this`!!.findViewById<ImageButton>(R.id.btnFav).setIcon(R.drawable.ic_not_like)
                }
            }
            else -> {
                val `this`: SettingEnterPasswordFragment? = `$owner` as SettingEnterPasswordFragment?
                (t as ErrorEvent).showToast(`this`!!.requireContext())
            }
        }
    }

}
