/*
 * Shows favourite videos from a mutable list that the adapter keeps and that is also passed to
 * BaseRecyclerAdapter. updateFavouritesListItems compares the old contents with a new list, swaps
 * the contents in place, then tells the RecyclerView what changed. Each row sends taps on the
 * thumbnail or the row to onItemClick and taps on delete to onRemoveClick. Both callbacks get the
 * video and its position at bind time.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.databinding.RowFavouriteVideoBinding
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.widget.FavouritesDiffCallBack
import ir.ralvevel.domain.model.Video

class FavouritesVideoAdapter(
    val objects: MutableList<Video>,
    val onItemClick: (Video, Int) -> Unit,
    val onRemoveClick: (Video, Int) -> Unit,
    val isActionNeed: Boolean = true
) : BaseRecyclerAdapter<Video, FavouritesVideoAdapter.DownloadViewHolder>(objects) {


    lateinit var inflater: LayoutInflater
    /**
     * Returns a new copy on each read, so later changes to objects do not show up in a copy
     * already taken.
     */
    val recyclerviewList: List<Video>
        get() = objects.toList()

    fun updateFavouritesListItems(employees: List<Video>) {
        // The diff must be fully computed before objects is cleared below, or it would compare
        // against the new contents.
        val diffResult =
            DiffUtil.calculateDiff(FavouritesDiffCallBack(objects, employees))
        objects.clear()
        objects.addAll(employees)
        // Sent after the list is replaced, so the notified positions match the new contents.
        diffResult.dispatchUpdatesTo(this)
    }


    inner class DownloadViewHolder(val binding: RowFavouriteVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: Video, position: Int) {
            binding.video = video
            // Both branches set visibility, because a recycled holder may still carry the other
            // state.
            if (isActionNeed.not()) {
                binding.deleteVideo.gone()
            }else{
                binding.deleteVideo.show()
            }
            binding.deleteVideo.setTvFocusableChange()
            binding.deleteVideo.setRalvevelClickListener {
                onRemoveClick(video, position)
            }
            binding.videoImageView.setTvFocusableChange()
            binding.videoImageView.setRalvevelClickListener {
                onItemClick(video, position)
            }
            binding.downloadItemHolder.setTvFocusableChange()
            binding.downloadItemHolder.setRalvevelClickListener {
                onItemClick(video, position)
            }
        }
    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        return DownloadViewHolder(
            RowFavouriteVideoBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }
}
