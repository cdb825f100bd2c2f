/*
 * Shows FilmBannerModel items as RecyclerView rows through data binding, each row passing its
 * banner to onClick when tapped. Holders are inflated from a layout inflater cached on first use.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowFilmBannerItemBinding
import ir.ralvevel.app.model.FilmBannerModel
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class FilmBannerAdapter(
    objects: List<FilmBannerModel>,
    val onClick: (FilmBannerModel) -> Unit
) :
    BaseRecyclerAdapter<FilmBannerModel, FilmBannerAdapter.BannerViewHolder>(objects) {

    /**
     * Created lazily from the first parent's context and shared by all later rows.
     */
    lateinit var inflater: LayoutInflater

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BannerViewHolder(val binding: RowFilmBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: FilmBannerModel) {
            binding.executePendingBindings()
            binding.root.setTvFocusableChange()
            binding.banner = banner
            // The listener captures the banner of this bind, so a recycled row reports the banner
            // it was last bound to.
            binding.root.setRalvevelClickListener {
                onClick(banner)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        if (!::inflater.isInitialized)
            inflater =  LayoutInflater.from(parent.context)
        val binding = RowFilmBannerItemBinding.inflate(inflater, parent, false)
        return BannerViewHolder(binding)
    }
}
