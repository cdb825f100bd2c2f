/*
 * Shows each character as a row with a circular image and reports taps on a row to the onClick
 * callback with that row's item. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * passes the item at the given position to the holder's bind, which loads the image and sets focus
 * and click handling on the row's root view.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowCharacterItemBinding
import ir.ralvevel.app.model.CharacterModel
import ir.ralvevel.app.util.extension.loadCircleImage
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class CharactersAdapter(
    objects: List<CharacterModel>,
    val onClick: (item: CharacterModel) -> Unit
) :
    BaseRecyclerAdapter<CharacterModel, CharactersAdapter.CharacterViewHolder>(objects) {

    /**
     * Kept after the first onCreateViewHolder call and reused for every later row inflation.
     */
    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CharacterViewHolder {
        // Taken from the first parent's context; parents with a different context reuse this one.
        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        val binding =
            RowCharacterItemBinding.inflate(inflater!!, parent, false)

        return CharacterViewHolder(binding)
    }

    inner class CharacterViewHolder(
        val binding: RowCharacterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(character: CharacterModel) {
            // Runs any pending data binding work now, before the image and listeners are set on
            // the views.
            binding.executePendingBindings()

            binding.characterImage.loadCircleImage(character.image)

            binding.root.apply {
                setTvFocusableChange()
                // The lambda holds the item from this bind call, so a tap reports the item most
                // recently bound to this holder.
                setRalvevelClickListener {
                    onClick(character)
                }
            }
        }
    }
}
