/*
 * Shows a list of downloadable videos in a RecyclerView, one row per Video, with a progress bar, a
 * percent and megabyte label, and a start-button icon chosen from the video's DownloadState. The
 * adapter keeps the videos in the mutable objects list, which it also hands to the base adapter;
 * updateDownloadListItems replaces its contents after computing a DiffUtil diff, so only changed
 * rows are notified. Each row sends taps on its start button, thumbnail or whole row to
 * onStartClick, and taps on its delete button to onRemoveClick, passing the video and the position
 * it was bound at. updateProgressBar lets a caller refresh one holder's progress without a full
 * rebind.
 */
package ir.ralvevel.app.view.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowDownloadVideoBinding
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.widget.DownloadDiffCallBack
import ir.ralvevel.domain.model.DownloadState
import ir.ralvevel.domain.model.Video
import kotlin.math.roundToInt

class DownloadVideoAdapter(
    val itemWidth: Int,
    val objects: MutableList<Video>,
    val onStartClick: (Video, Int) -> Unit,
    val onRemoveClick: (Video, Int) -> Unit
) : BaseRecyclerAdapter<Video, DownloadVideoAdapter.DownloadViewHolder>(
    objects
) {

    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * row.
     */
    lateinit var inflater: LayoutInflater

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class DownloadViewHolder(val binding: RowDownloadVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: Video, position: Int) {
            binding.video = video
            // Holders are recycled, and a completed row hides these three views, so they are made
            // visible again first or a reused holder would keep them hidden.
            binding.downloadingProgressBar.visibility = View.VISIBLE
            binding.percentTextView.visibility = View.VISIBLE
            binding.imageViewTransparent.visibility = View.VISIBLE
            when (video.downloadState) {
                DownloadState.DOWNLOAD_COMPLETED -> {
                    binding.downloadingProgressBar.hide()
                    binding.percentTextView.hide()
                    binding.imageViewTransparent.hide()
                    binding.startDownload.setImageResource(R.drawable.ic_play_purple)
                }

                DownloadState.IS_DOWNLOADING -> {

                    binding.startDownload.setImageResource(R.drawable.ic_pause)

                }

                DownloadState.IS_PAUSED -> {

                    binding.startDownload.setImageResource(R.drawable.ic_resume_download)

                }

                DownloadState.HAS_ERROR -> {
                    binding.startDownload.setImageResource(R.drawable.ic_retry_download)
                }

                else -> {}
            }

            // A missing downloadedBytes counts as 0, and a missing or zero size gives 0 percent.
            val totalBytes = video.size?.toDouble() ?: 0.0
            // Fraction in 0..1 when downloadedBytes does not exceed size; for example, 5242880 of
            // 10485760 bytes gives 0.5, progress 50 and the label "50 %  ( 5/10 )MB".
            val downloadedPercent: Double =
                if (totalBytes > 0) (video.downloadedBytes?.toDouble() ?: 0.0) / totalBytes else 0.0
            binding.downloadingProgressBar.progress = (downloadedPercent * 100).roundToInt()
            // Dividing by 1048576 turns bytes into megabytes; for integral byte counts the
            // remainder is dropped.
            val downLoadedSize = video.downloadedBytes?.div(1024 * 1024) ?: 0
            val totalMbVideo = video.size?.div(1024 * 1024) ?: 0
            binding.percentTextView.text =
                "${((downloadedPercent * 100).roundToInt())} %  ( $downLoadedSize/$totalMbVideo )MB"


            binding.startDownload.setTvFocusableChange()
            // The callbacks capture the video and position from this bind call.
            binding.startDownload.setRalvevelClickListener {
                onStartClick(video, position)
            }

            binding.deleteVideo.setTvFocusableChange()
            binding.deleteVideo.setRalvevelClickListener {
                onRemoveClick(video, position)
            }

            binding.videoImageView.setTvFocusableChange()
            binding.videoImageView.setRalvevelClickListener {
                onStartClick(video, position)
            }

            binding.downloadItemHolder.setTvFocusableChange()
            binding.downloadItemHolder.setRalvevelClickListener {
                onStartClick(video, position)
            }
        }

        /**
         * Takes the percent already computed (0 to 100) and the total size in bytes.
         */
        fun updateProgressBar(downloadedPercent: Int, videoSize: Long) {

            // The animated setProgress(int, boolean) exists only from API 24 (N); older versions
            // set progress without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.downloadingProgressBar.setProgress(downloadedPercent, true)
            } else {
                binding.downloadingProgressBar.progress = downloadedPercent
            }

            binding.percentTextView.text = ""
            val totalVidSize = videoSize / (1024 * 1024)
            // The downloaded megabytes are estimated from the percent; for example, 37 percent of
            // 20971520 bytes gives 7.4, truncated to 7, so the label reads "37 %  ( 7/20 )MB".
            binding.percentTextView.text =
                "$downloadedPercent %  ( ${(downloadedPercent / 100F * videoSize / (1024 * 1024)).toInt()}/${totalVidSize.toInt()} )MB"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        if (!::inflater.isInitialized)
            inflater = LayoutInflater.from(parent.context)
        val binding = RowDownloadVideoBinding.inflate(inflater, parent, false)
        return DownloadViewHolder(binding)
    }

    fun updateDownloadListItems(employees: List<Video>) {
        // The diff must be calculated while objects still holds the old rows, before it is
        // cleared.
        val result = DiffUtil.calculateDiff(
            DownloadDiffCallBack(
                objects,
                employees
            )
        )
        objects.clear()
        objects.addAll(employees)
        // Dispatched after the swap so the notified changes match the new contents.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns a copy, so callers can't change the adapter's list through it.
     */
    fun getRecyclerviewList(): List<Video> = objects.toList()

}
