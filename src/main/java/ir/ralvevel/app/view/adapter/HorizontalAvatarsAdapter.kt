/*
 * Shows avatar strings in one row as circular images, with a mark on the selected one. The
 * selection is a single list index, with -1 meaning none. setCurrentAvatar sets it from an avatar
 * value and a tap sets it to the tapped row, and both refresh the previous and new rows so that
 * bind shows or hides the mark. setAvatars swaps the list contents and leaves that index
 * untouched.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.loadCircleImage
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show

class HorizontalAvatarsAdapter(
    objects: List<String>,
    val onClick: (String) -> Unit
) :
    BaseRecyclerAdapter<String, HorizontalAvatarsAdapter.HorizontalAvatarViewHolder>(objects) {

    private var selectedAvatarListPosition = -1
    private lateinit var inflater: LayoutInflater

    /**
     * setCurrentAvatar
     * set current avatar before list is shown,
     * @return position of avatar at list
     */
    fun setCurrentAvatar(currentAvatar: String): Int {
        // Matches by equality against the base's allItems. For a, b, c and "b", position becomes
        // 1, the rows at the old index and at 1 are refreshed, and 1 is returned.
        val position = allItems.indexOfFirst { it == currentAvatar }
        val beforePosition = selectedAvatarListPosition
        selectedAvatarListPosition = position
        notifyItemChanged(beforePosition)
        notifyItemChanged(selectedAvatarListPosition)
        return position
    }

    // Moves the selection mark and refreshes the old and new rows
    private fun changeSelectedPosition(position: Int) {
        val beforeClickSelectedAvatarListPosition = selectedAvatarListPosition
        selectedAvatarListPosition = position
        notifyItemChanged(beforeClickSelectedAvatarListPosition)
        notifyItemChanged(selectedAvatarListPosition)
    }

    override fun onBindViewHolder(holder: HorizontalAvatarViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalAvatarViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.row_horizontal_avatar, parent, false)
        return HorizontalAvatarViewHolder(view)
    }

    inner class HorizontalAvatarViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        fun bind(avatar: String, position: Int) {
            view.findViewById<ImageView>(R.id.avatar).loadCircleImage(avatar)
            // At most one row can match, since the selection is a single index.
            if (position == selectedAvatarListPosition) {
                view.findViewById<AppCompatImageView>(R.id.selectedAvatar).show()
            } else {
                view.findViewById<AppCompatImageView>(R.id.selectedAvatar).gone()
            }
            view.findViewById<FrameLayout>(R.id.avatarParent).setRalvevelClickListener {
                // The tap moves the mark first and then reports the avatar, using the position
                // captured when this row was bound.
                changeSelectedPosition(position)
                onClick.invoke(avatar)
            }
        }

    }

    /**
     * Replaces the shown avatars. The base keeps the very list it was given, which may be the one
     * passed here, so the new avatars are copied before the old ones are cleared.
     */
    fun setAvatars(avatars: List<String>) {
        val newAvatars = avatars.toList()
        // The selection index is not reset here, so it keeps marking the same position in the new
        // list.
        clear()
        addAll(newAvatars)
    }

}
