/*
 * Shows search-result videos as clickable rows whose picture is sized from the itemWidth passed
 * in. Each holder binds its VideoModel to the data binding, sizes the picture, sets a type label,
 * and wires up focus handling and a click handler that calls onClick with that video. When a
 * holder is recycled, the Glide request on its picture is cleared using the adapter's context.
 */
package ir.ralvevel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.databinding.RowSearchedVideoItemBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.GlideApp
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class SearchedHomeAdapter(
    val itemWidth: Int,
    objects: List<VideoModel>,
    val onClick: (model: VideoModel) -> Unit,
    val context: Context
) : BaseRecyclerAdapter<VideoModel, SearchedHomeAdapter.FilmViewHolder>(objects) {

    /**
     * Reassigned on every onCreateViewHolder call; each holder keeps its own binding, so this
     * field refers only to the most recently created one.
     */
    lateinit var binding: RowSearchedVideoItemBinding

    private lateinit var inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmViewHolder {
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        binding = RowSearchedVideoItemBinding.inflate(inflater, parent, false)
        return FilmViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilmViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class FilmViewHolder(val binding: RowSearchedVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(video: VideoModel) {
            binding.film = video

            binding.videoPicture.layoutParams.width = itemWidth
            // The height is 54% of the width; for example, an itemWidth of 300 gives 300 * 54 /
            // 100 = 162.
            binding.videoPicture.layoutParams.height = (itemWidth * 54f / 100).toInt()

            binding.nameTextView.isSelected = true

            // Serial videos get one label and all other videos get another.
            if (video.isSerial) binding.tittleTextView.text = "مجموعه : "
            else binding.tittleTextView.text = "سینمایی :"

            // Applies the film binding immediately instead of on the next frame, so the row is
            // complete before focus and click handling are attached.
            binding.executePendingBindings()
            binding.root.setTvFocusableChange()
            binding.root.setRalvevelClickListener {
                onClick.invoke(video)
            }
        }

    }

    override fun onViewRecycled(holder: FilmViewHolder) {
        super.onViewRecycled(holder)
        GlideApp.with(context).clear(holder.binding.videoPicture)
    }

}
