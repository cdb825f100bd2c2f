/*
 * Shows home banners as data-bound rows in a RecyclerView, each holding one HomeModel and
 * reporting taps through onBannerClick. onCreateViewHolder inflates a row binding with one shared
 * inflater, and onBindViewHolder hands the item at that position to the holder's bind, which sets
 * the model, may load a GIF and attaches the click handler.
 */
package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.RowHomeBannerBinding
import ir.ralvevel.app.model.HomeModel
import ir.ralvevel.app.util.extension.loadGif
import ir.ralvevel.app.util.extension.setRalvevelClickListener

class HorizontalBannerAdapter(
    objects: MutableList<HomeModel>,
    val onBannerClick: (HomeModel) -> Unit,
) : BaseRecyclerAdapter<HomeModel, HorizontalBannerAdapter.BannerViewHolder>(objects) {

    /**
     * Created from the first parent's context and reused for every later row, so
     * LayoutInflater.from runs once per adapter.
     */
    private lateinit var inflater: LayoutInflater

    inner class BannerViewHolder(val binding: RowHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: HomeModel) {
            binding.banner = banner
            binding.executePendingBindings()

            // The GIF is fetched only for a non-null, non-empty hash, with the corner radius
            // passed in whole pixels.
            if (!banner.gifHash.isNullOrEmpty()) {
                binding.bannerPicture.loadGif(
                    banner.gifHash,
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.home_video_row_bg_corner_radius)
                )
            }
            binding.root.setRalvevelClickListener {
                onBannerClick.invoke(banner)
            }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        if (!this::inflater.isInitialized)
            inflater = LayoutInflater.from(parent.context)
        val binding = RowHomeBannerBinding.inflate(inflater, parent, false)
        return BannerViewHolder(binding)
    }
}
