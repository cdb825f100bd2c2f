/*
 * Shows VideoModel entries as grid cells whose width is itemWidth, each bound through data binding
 * and reporting a click to onClick. updateSubscriptionStatus rebinds every cell so that their
 * bound values are evaluated again.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowGridVideoBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class GridVideoListAdapter(
    val itemWidth: Int,
    objects: List<VideoModel>,
    val onClick: (VideoModel) -> Unit,
    isSubsActivated: Boolean = false
) : BaseRecyclerAdapter<VideoModel, GridVideoListAdapter.SearchVideoViewHolder>(objects) {

    private lateinit var inflater: LayoutInflater

    override fun onBindViewHolder(holder: SearchVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchVideoViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val binding = RowGridVideoBinding.inflate(inflater, parent, false)
        return SearchVideoViewHolder(binding)
    }

    fun updateSubscriptionStatus() {
        // Marks positions 0 to itemCount - 1 as changed, which makes RecyclerView call
        // onBindViewHolder again for each bound row.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class SearchVideoViewHolder(val binding: RowGridVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoModel) {

            binding.video = video
            binding.executePendingBindings()
            binding.parent.layoutParams.width = itemWidth
            // The picture's height is three fifths of itemWidth, so 500 gives 300.
            binding.videoPicture.layoutParams.height = (itemWidth * 3f / 5).toInt()

            // Click and focus handling are set on every bind, so a recycled cell reports the video
            // it now shows.
            binding.parent.setRalvevelClickListener {
                onClick.invoke(video)
            }
            binding.parent.setTvFocusableChange()

        }

    }

}
