/*
 * Shows serials as fixed-width rows sized from itemWidth, sending taps to onClick and cancelling
 * image loads when rows are recycled. onCreateViewHolder inflates a binding, bind sets the serial
 * as the binding's collection variable and fixes the sizes, and onViewRecycled clears the picture
 * through Glide using the context passed in.
 */
package ir.ralvevel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowCollectionVideoBinding
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.app.util.extension.GlideApp
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class CollectionListAdapter(
    val itemWidth: Int,
    objects: List<SerialModel>,
    val onClick: (item: SerialModel) -> Unit,
    val context: Context
) :
    BaseRecyclerAdapter<SerialModel, CollectionListAdapter.SearchVideoViewHolder>(objects) {

    /**
     * Replaced on every onCreateViewHolder call, so it always holds the most recently inflated row
     * and not any particular bound row; holders use their own binding.
     */
    lateinit var binding: RowCollectionVideoBinding
    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: SearchVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchVideoViewHolder {

        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        binding =
            RowCollectionVideoBinding.inflate(inflater!!, parent, false)

        return SearchVideoViewHolder(binding)
    }

    /**
     * Clearing the Glide request stops an image still loading for an earlier item from landing in
     * this view after it is reused.
     */
    override fun onViewRecycled(holder: SearchVideoViewHolder) {
        super.onViewRecycled(holder)
        GlideApp.with(context).clear(holder.binding.videoPicture)
    }

    inner class SearchVideoViewHolder(val binding: RowCollectionVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(serial: SerialModel) {
            binding.collection = serial
            binding.executePendingBindings()
            // Set on every bind because a reused view keeps the layout params from its last use.
            binding.parent.apply {
                layoutParams.width = itemWidth
            }
            // Picture height is four fifths of the item width
            binding.videoPicture.layoutParams.height = (itemWidth * 4F / 5F).toInt()

            binding.parent.apply {
                setTvFocusableChange()
                setRalvevelClickListener {
                    onClick(serial)
                }
            }
        }
    }
}
