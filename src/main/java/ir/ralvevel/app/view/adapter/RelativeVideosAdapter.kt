/*
 * Lists related videos as RecyclerView rows, reporting a tapped row's VideoModel through onClick.
 * onCreateViewHolder inflates a row binding, creating the shared inflater only on its first call,
 * and bind sets the video on the binding, runs pending bindings, then attaches TV focus change and
 * click handling to the row's parent view.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowRelativeVideoBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class RelativeVideosAdapter(
    objects: MutableList<VideoModel>,
    val onClick: (VideoModel) -> Unit,
) : BaseRecyclerAdapter<VideoModel, RelativeVideosAdapter.RelativeVideoViewHolder>(objects) {

    private lateinit var inflater: LayoutInflater

    inner class RelativeVideoViewHolder(val binding: RowRelativeVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoModel) {
            binding.video = video
            binding.executePendingBindings()

            binding.parent.setTvFocusableChange()
            // Replaced on every bind so the handler reports the video this holder now shows.
            binding.parent.setRalvevelClickListener {
                onClick.invoke(video)
            }
        }
    }

    override fun onBindViewHolder(holder: RelativeVideoViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelativeVideoViewHolder {
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
            parent.context.resources.getDimensionPixelSize(R.dimen.single_video_row_image_corner_radius)
        }
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = RowRelativeVideoBinding.inflate(inflater, parent, false)
        return RelativeVideoViewHolder(binding)
    }
}
