/*
 * Lists seasons as clickable rows. Each holder binds its SeasonModel to the data binding, copies
 * the season title into both the serial-name and season-name views, and forwards clicks to onClick
 * with that season. The inflater is created from the first parent's context and reused for every
 * later row.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.databinding.RowSerialBinding
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class SerialAdapter(objects: List<SeasonModel>, val onClick: (model: SeasonModel) -> Unit) : BaseRecyclerAdapter<SeasonModel, SerialAdapter.CategoryViewHolder>(objects) {

    private lateinit var inflater: LayoutInflater

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = RowSerialBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CategoryViewHolder(private val binding: RowSerialBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(season: SeasonModel) {
            binding.season = season
            // Flushes the season binding now, before the text views below are set by hand.
            binding.executePendingBindings()

            val serialName = season.title
            val seasonName = season.title

            binding.serialNameTextView.text = serialName
            binding.serialNameTextView.isSelected = true
            binding.seasonNameTextView.text = seasonName

            // The listener is replaced on every bind, so a recycled row reports the season it
            // currently shows.
            binding.root.setRalvevelClickListener {
                onClick.invoke(season)
            }
        }

    }

}
