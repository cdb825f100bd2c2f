/*
 * Shows VideoModel films as rows sized from itemWidth, each with a picture, an optional duration
 * label and a click handler that hands the film to onClick. Rows are inflated through data binding
 * and filled in FilmViewHolder.bind. When a row is recycled, its Glide load is cleared using the
 * constructor's context.
 */
package ir.ralvevel.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowFilmItemBinding
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.GlideApp
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show

class FilmsAdapter(
    val itemWidth: Int,
    objects: List<VideoModel>,
    val onClick: (VideoModel) -> Unit,
    val context: Context
) :
    BaseRecyclerAdapter<VideoModel, FilmsAdapter.FilmViewHolder>(objects) {

    override fun onBindViewHolder(
        holder: FilmViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    private lateinit var inflater: LayoutInflater
    lateinit var binding: RowFilmItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilmViewHolder {
        if (!::inflater.isInitialized) inflater = LayoutInflater.from(parent.context)
        binding = RowFilmItemBinding.inflate(inflater, parent, false)
        return FilmViewHolder(binding)
    }

    override fun onViewRecycled(holder: FilmViewHolder) {
        super.onViewRecycled(holder)
        // Cancels the recycled row's image request so that a late load cannot appear after the row
        // is rebound to another film.
        if (::binding.isInitialized) GlideApp.with(context).clear(holder.binding.videoPicture)
    }

    inner class FilmViewHolder(val binding: RowFilmItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(film: VideoModel) {

            binding.film = film
            binding.videoPicture.layoutParams.width = itemWidth
            // Height is 54% of width, so an itemWidth of 400 gives 216.
            binding.videoPicture.layoutParams.height = (itemWidth * 54f / 100).toInt()
            film.duration?.let {
                binding.durationTextView.text = "${it.toInt()} دقیقه "
                binding.durationTextView.show()
            } ?: binding.durationTextView.gone()
            binding.nameTextView.isSelected = true
            // Applies the film now instead of on the next frame, so the row is not first drawn
            // with the previous film's values.
            binding.executePendingBindings()
            binding.root.setTvFocusableChange()

            binding.root.setRalvevelClickListener { onClick.invoke(film) }

        }

    }

}
