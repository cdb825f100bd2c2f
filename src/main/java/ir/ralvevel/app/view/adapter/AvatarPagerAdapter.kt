/*
 * Pages through avatar categories, and each page holds its own grid of avatars in a nested
 * RecyclerView. Binding a page configures that grid and gives it a new GridAvatarsAdapter. The
 * adapter is built from the page's position and the category's avatars, and taps are forwarded to
 * onClick. The stored currentAvatar is handed to each grid as the grid is bound.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.R
import ir.ralvevel.app.model.AvatarsModel
import ir.ralvevel.app.util.extension.dpToPx
import ir.ralvevel.app.view.adapter.AdapterHelper.inflaterFromParent

class AvatarPagerAdapter(
    objects: List<AvatarsModel>,
    private var currentAvatar: String?,
    private val columnNum: Int,
    val onClick: (String) -> Unit
) : BaseRecyclerAdapter<AvatarsModel, AvatarPagerAdapter.AvatarPagerViewHolder>(objects) {

    // Other vals & vars
    private lateinit var inflater: LayoutInflater

    // Other fun
    fun setCurrentAvatar(avatar: String) {
        // Only stores the value, so grids that are already bound keep the avatar they were given
        // until they are bound again.
        currentAvatar = avatar
    }

    // Override funs
    override fun onBindViewHolder(holder: AvatarPagerViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarPagerViewHolder {
        // The inflater comes from the first parent and is reused for later pages.
        if (!::inflater.isInitialized) inflater = parent.inflaterFromParent
        return AvatarPagerViewHolder(inflater.inflate(R.layout.row_avatar_list, parent, false))
    }

    // View holder
    inner class AvatarPagerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(avatarsModel: AvatarsModel, position: Int) {
            // The nested grid is reconfigured on every bind, with columnNum columns and a 32dp
            // left padding.
            view.findViewById<RecyclerView>(R.id.avatarList).layoutManager = GridLayoutManager(view.context, columnNum)
            view.findViewById<RecyclerView>(R.id.avatarList).itemAnimator = DefaultItemAnimator()
            view.findViewById<RecyclerView>(R.id.avatarList).setHasFixedSize(true)
            view.findViewById<RecyclerView>(R.id.avatarList).setPadding(view.dpToPx(32), 0, 0, 0)

            val adapter = GridAvatarsAdapter(position, avatarsModel.categoryAvatars, onClick)
            view.findViewById<RecyclerView>(R.id.avatarList).adapter = adapter
            currentAvatar?.let {
                adapter.setCurrentAvatar(it)
            }
        }
    }
}
