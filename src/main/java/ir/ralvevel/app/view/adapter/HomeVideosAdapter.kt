package ir.ralvevel.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.databinding.RowHomeVideosBinding
import ir.ralvevel.app.mappers.toVideoModel
import ir.ralvevel.app.model.HomeGroupModel
import ir.ralvevel.app.model.HomeModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.activity.SeasonActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity

/**
 * Outer home list: one row per group, its title over a horizontal list of the group's banners
 * (banner groups) or videos (all other groups). A tap on the title reports the group's title.
 */
class HomeVideosAdapter(
    objects: MutableList<HomeGroupModel>,
    val onVideoClick: (VideoModel) -> Unit,
    val onTitleClick: (String) -> Unit,
    val onBannerClick: (HomeModel) -> Unit,
) : BaseRecyclerAdapter<HomeGroupModel, HomeVideosAdapter.HomeVideosViewHolder>(objects) {

    private lateinit var inflater: LayoutInflater

    /**
     * The list this adapter is attached to, needed to reach the first row for focus.
     */
    private var recyclerView: RecyclerView? = null

    fun setData(groups: List<HomeGroupModel>) {
        clear()
        addAll(groups)
    }

    fun addAllToPosition(position: Int, groups: List<HomeGroupModel>) {
        allItems.addAll(position, groups)
        notifyItemRangeInserted(position, groups.size)
    }

    /**
     * Position of the first banner group, or -1 when there is none.
     */
    fun getCoverPosition(): Int = allItems.indexOfFirst { it.isBannerGroup() }

    /**
     * Moves focus to the first item of the first row; does nothing while that row is not laid out.
     */
    fun setFirstItemFocus() {
        (recyclerView?.findViewHolderForAdapterPosition(0) as? HomeVideosViewHolder)
            ?.binding?.videoList?.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    inner class HomeVideosViewHolder(val binding: RowHomeVideosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(group: HomeGroupModel) {
            binding.videoGroup = group
            binding.executePendingBindings()

            binding.txtListHeader.setRalvevelClickListener {
                onTitleClick.invoke(group.title)
            }
            // A fresh inner adapter on every bind, so a recycled row never shows an earlier group.
            binding.videoList.layoutManager =
                LinearLayoutManager(binding.videoList.context, RecyclerView.HORIZONTAL, false)
            binding.videoList.adapter =
                if (group.isBannerGroup())
                    HorizontalBannerAdapter(group.items.toMutableList(), onBannerClick)
                else
                    HorizontalVideoListAdapter(group.items.map { it.toVideoModel() }.toMutableList()) { video ->
                        onVideoClick(video)
                        // opened by kind, as the other lists of the main screen's screens do
                        val context = binding.root.context
                        if (video.isVideo) SingleVideoActivity.showVideo(context, video)
                        else if (video.isSeason) SeasonActivity.showSeason(context, video.entityId, video.title)
                        else if (video.isSerial) SeasonActivity.showSerial(context, video.entityId, video.title)
                    }
        }
    }

    override fun onBindViewHolder(holder: HomeVideosViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeVideosViewHolder {
        if (!this::inflater.isInitialized)
            inflater = LayoutInflater.from(parent.context)
        return HomeVideosViewHolder(RowHomeVideosBinding.inflate(inflater, parent, false))
    }
}
