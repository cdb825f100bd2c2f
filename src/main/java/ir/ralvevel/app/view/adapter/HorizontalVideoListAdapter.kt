/*
 * Lists VideoModel items as RecyclerView rows and calls onClick with a row's video when it is
 * tapped. Each holder is bound in place: the model is set on the binding and flushed at once, then
 * the click and TV focus handlers are attached to the row's parent view.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowVideoBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class HorizontalVideoListAdapter(
    objects: MutableList<VideoModel>,
    val onClick: (VideoModel) -> Unit,
) : BaseRecyclerAdapter<VideoModel, HorizontalVideoListAdapter.VideoViewHolder>(objects) {

    private lateinit var inflater: LayoutInflater

    inner class VideoViewHolder(val binding: RowVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoModel) {
            binding.video = video
            binding.executePendingBindings()

            // Set on every bind so the lambda captures the current video rather than the one a
            // recycled holder showed before.
            binding.parent.setRalvevelClickListener {
                onClick.invoke(video)
            }
            binding.parent.setTvFocusableChange()
        }
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        if (!this::inflater.isInitialized)
            inflater = LayoutInflater.from(parent.context)
        val binding = RowVideoBinding.inflate(inflater, parent, false)

        return VideoViewHolder(binding)
    }
}
