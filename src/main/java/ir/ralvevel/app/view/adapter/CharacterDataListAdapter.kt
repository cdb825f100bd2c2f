/*
 * Lists a character's videos as tappable cards of a fixed width. Each bind sets the video on the
 * data binding and sizes the card to itemWidth. It sets the picture to four fifths of that width
 * and sends the video to onClick when the card is tapped.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.databinding.RowCharacterVideoItemBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.AdapterHelper.inflaterFromParent

class CharacterDataListAdapter(
    val itemWidth: Int,
    objects: List<@JvmSuppressWildcards VideoModel>,
    val onClick: (VideoModel) -> Unit
) : BaseRecyclerAdapter<VideoModel, CharacterDataListAdapter.CharacterVideoViewHolder>(objects) {
    // Other vals & vars
    lateinit var inflater: LayoutInflater

    // Override funs
    override fun onBindViewHolder(holder: CharacterVideoViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterVideoViewHolder {
        // The inflater is created once from the first parent and reused for later cards.
        if (!::inflater.isInitialized) inflater = parent.inflaterFromParent
        return CharacterVideoViewHolder(
            RowCharacterVideoItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    // View holder
    inner class CharacterVideoViewHolder(val binding: RowCharacterVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoModel) {
            binding.apply {
                setVideo(video)
                executePendingBindings()

                parent.layoutParams.width = itemWidth
                // Keeps a 5:4 picture ratio, so an itemWidth of 250 gives a height of 200, and the
                // result is truncated to whole pixels.
                videoPicture.layoutParams.height = (itemWidth * 4F / 5F).toInt()

                parent.setRalvevelClickListener { onClick(video) }
            }
        }
    }
}
