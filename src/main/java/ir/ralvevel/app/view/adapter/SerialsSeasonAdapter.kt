/*
 * Shows a vertical list of seasons, and each season row holds its own horizontal list of episodes.
 * An episode click in any inner list is passed up through the single onClick callback. Every bind
 * builds a new inner layout manager and adapter for that row. updateSubscriptionStatus marks every
 * episode of every season as subscribed, then redraws all rows so that each inner list is rebuilt
 * from the changed models.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowSeasonBinding
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.model.VideoModel

class SerialsSeasonAdapter(
    objects: MutableList<SeasonModel>,
    val onClick: (VideoModel) -> Unit
) : BaseRecyclerAdapter<SeasonModel, SerialsSeasonAdapter.CategoryViewHolder>(objects) {

    inner class CategoryViewHolder(val binding: RowSeasonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(season: SeasonModel) {
            binding.season = season
            binding.executePendingBindings()
            binding.videoList.layoutManager =
                LinearLayoutManager(binding.videoList.context, RecyclerView.HORIZONTAL, false)
            binding.videoList.setHasFixedSize(true)
            // Requires season.episodes to be non-null, because the !! throws otherwise.
            // toMutableList copies the list but keeps the same episode objects, so hasSubscription
            // changes made later are seen on the next bind.
            val episodeAdapter = HorizontalVideoListAdapter(season.episodes!!.toMutableList()) {
                onClick(it)

            }
            binding.videoList.adapter = episodeAdapter
        }

    }


    lateinit var inflater: LayoutInflater

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // A single inflater is created from the first parent's context and then reused for every
        // later row.
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        val binding = RowSeasonBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    fun updateSubscriptionStatus() {
        for (videoModel in allItems) {
            if (videoModel.episodes != null) {
                for (episode in videoModel.episodes!!) {
                    episode.hasSubscription = true
                }
            }
        }
        notifyItemRangeChanged(0, itemCount)
    }
}
