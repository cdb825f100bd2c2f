/*
 * Observes a list of avatars for LoginEnterDataFragment. It stops the avatarsLoading animation,
 * logging any exception rather than letting it escape, then appends the list to the avatarList
 * adapter, which must be a HorizontalAvatarsAdapter.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.view.adapter.HorizontalAvatarsAdapter
import ir.ralvevel.app.view.fragment.LoginEnterDataFragment

class AvatarsLoadedObserver(private val fragment: LoginEnterDataFragment)
    : Observer<List<AvatarEntity>>{
    override fun onChanged(avatars: List<AvatarEntity>?) {
        try { fragment.view!!.findViewById<LottieAnimationView>(R.id.avatarsLoading).stop() }
        catch (e: Exception) { Logger.e(e) }
        val adapter = fragment.view!!.findViewById<RecyclerView>(R.id.avatarList).adapter
        // If the list has no adapter set yet, the avatars are dropped, not kept for later.
        if (adapter != null) { (adapter as HorizontalAvatarsAdapter).addAll(avatars) }
    }
}
