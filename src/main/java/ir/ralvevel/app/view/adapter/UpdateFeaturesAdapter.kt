/*
 * Shows a list of plain text lines, with each string bound into one row through data binding. Rows
 * are inflated with one LayoutInflater, which is created from the first parent's context and then
 * reused.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowUpdateFeatureBinding

class UpdateFeaturesAdapter(features: MutableList<String>) :
    BaseRecyclerAdapter<String, UpdateFeaturesAdapter.UpdateFeatureViewHolder>(features) {
    inner class UpdateFeatureViewHolder(val binding: RowUpdateFeatureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(feature: String) {
            binding.feature = feature
            // Applies the new text at once, so a recycled row does not keep showing its previous
            // string until the next frame.
            binding.executePendingBindings()
        }
    }

    lateinit var inflater: LayoutInflater
    override fun onBindViewHolder(holder: UpdateFeatureViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateFeatureViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        return UpdateFeatureViewHolder(RowUpdateFeatureBinding.inflate(inflater, parent, false))

    }
}
