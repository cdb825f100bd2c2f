/*
 * Shows avatar strings in a grid for one tab, loading each as a circular image and marking the
 * current avatar. The mark appears only when the stored selection matches both this adapter's
 * tabIndex and the row position. setCurrentAvatar is the only code that changes either value, and
 * it refreshes the old and new rows so that bind redraws them. Taps only report the avatar through
 * onClick and leave the mark where it is.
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

class GridAvatarsAdapter(
    private val tabIndex: Int,
    objects: List<String>,
    val onClick: (String) -> Unit
) :
    BaseRecyclerAdapter<String, GridAvatarsAdapter.AvatarViewHolder>(objects) {
    private lateinit var inflater: LayoutInflater
    /**
     * -1 means nothing is selected, so no row shows the mark until setCurrentAvatar runs.
     */
    private var selectedAvatarTabPosition = -1
    private var selectedAvatarListPosition = -1

    /**
     * setCurrentAvatar
     * set current avatar before list is shown,
     * @return position of avatar at list
     */
    fun setCurrentAvatar(currentAvatar: String): Int {
        // Finds the first equal entry in the base's allItems. With a list of a, b, c and "c",
        // position is 2, and the rows at the old selection and at 2 are refreshed.
        val position = allItems.indexOfFirst { it == currentAvatar }
        val beforePosition = selectedAvatarListPosition
        selectedAvatarListPosition = position
        selectedAvatarTabPosition = tabIndex
        notifyItemChanged(beforePosition)
        notifyItemChanged(selectedAvatarListPosition)
        return position
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.row_avatar_item, parent, false)
        return AvatarViewHolder(view)
    }

    inner class AvatarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(avatar: String, position: Int) {
            view.findViewById<ImageView>(R.id.avatar).loadCircleImage(avatar)
            if ((tabIndex == selectedAvatarTabPosition) && (position == selectedAvatarListPosition)) {
                view.findViewById<AppCompatImageView>(R.id.selectedAvatar).show()
            } else {
                view.findViewById<AppCompatImageView>(R.id.selectedAvatar).gone()
            }
            view.findViewById<FrameLayout>(R.id.avatarParent).setRalvevelClickListener {
                onClick.invoke(avatar)
            }

        }

    }

}
