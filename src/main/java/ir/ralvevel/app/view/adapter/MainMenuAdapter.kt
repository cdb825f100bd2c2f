/*
 * Shows SerialModel items as data-bound menu rows in a RecyclerView and calls onClick with the
 * tapped row's item. The view holder is created with one inflater kept across rows, and bind sets
 * the model, applies it at once and replaces the click handler so it names the current item.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowMainMenuBinding
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class MainMenuAdapter(
    objects: MutableList<SerialModel>,
    val onClick: (SerialModel) -> Unit,
) : BaseRecyclerAdapter<SerialModel, MainMenuAdapter.MainMenuViewHolder>(objects) {

    private lateinit var inflater: LayoutInflater

    inner class MainMenuViewHolder(val binding: RowMainMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(serial: SerialModel) {
            binding.serial = serial
            // Applied immediately so a recycled row shows the new serial before the next frame is
            // drawn.
            binding.executePendingBindings()

            binding.root.setRalvevelClickListener {
                onClick.invoke(serial)
            }
        }
    }

    override fun onBindViewHolder(holder: MainMenuViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuViewHolder {
        if (!this::inflater.isInitialized)
            inflater = LayoutInflater.from(parent.context)
        val binding = RowMainMenuBinding.inflate(inflater, parent, false)
        return MainMenuViewHolder(binding)
    }
}
