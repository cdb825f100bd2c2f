/*
 * Shows one serial's seasons, its like and dislike counts and a short comment list, and lets the
 * user write a comment. The companion launchers put a model or an id into the intent, and onCreate
 * reads them to pick the serial id, load its seasons and, only if an id results, the first page of
 * comments. From then on the screen is driven by LiveData: each observer is wrapped in
 * SerialActivityFunctionObserver around a closure holding this activity, and those closures call
 * back into the internal methods here. updateComment and addNewComment rebuild the comment
 * adapter's list from the differ's current list rather than from the view model.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivitySerialBinding
import ir.ralvevel.app.model.ActivityInfoModel
import ir.ralvevel.app.model.CommentModel
import ir.ralvevel.app.model.VideoModel
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.isFade
import ir.ralvevel.app.util.extension.isLandscapeDevice
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.CommentAdapter
import ir.ralvevel.app.view.adapter.SerialAdapter
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.viewmodel.CommentViewModel
import ir.ralvevel.app.viewmodel.SerialViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SerialActivity : Hilt_SerialActivity() {

    companion object {
        /**
         * Sets both the comment page size requested in onCreate and the number of comments shown
         * at first.
         */
        const val SHOW_COMMENTS_ITEM_COUNTS = 3

        /**
         * The model goes in as a parcelable, and onCreate takes its entityId as the serial id and
         * shows its title at once.
         */
        fun showSerial(context: Context, serial: VideoModel) {
            context.startActivity(Intent(context, SerialActivity::class.java).apply {
                putExtra("serial_model_extra", serial)
            })
        }

        /**
         * With only an id, onCreate has no model title and requests it through viewModel.getTitle.
         */
        fun showSerial(context: Context, serialId: Long) {
            context.startActivity(Intent(context, SerialActivity::class.java).apply {
                putExtra("serial_id_extra", serialId)
            })
        }

        fun showSerial(context: Context, serialId: Long, serialName: String) {
            context.startActivity(Intent(context, SerialActivity::class.java).apply {
                putExtra("serial_id_extra", serialId)
                putExtra("serial_name_extra", serialName)
            })
        }
    }

    /**
     * Assigned first in onCreate; every later view access relies on it.
     */
    lateinit var binding: ActivitySerialBinding
    /**
     * Both view models are created lazily on first access and scoped to this activity, so they
     * survive configuration changes.
     */
    val viewModel: SerialViewModel by viewModels()
    val commentViewmodel: CommentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = ActivitySerialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val data = intent.extras?.getParcelable<VideoModel>("serial_model_extra")
        // Sets the LiveData to null when no model was passed, so the serial observer starts from
        // an empty value.
        viewModel.serial.value = data
        // an explicit serial id takes precedence over the id of the passed model
        intent.extras?.run {
            if (containsKey("serial_id_extra")) {
                val serialId = getLong("serial_id_extra")
                viewModel.setSerialIdAndLoadSeasons(serialId)
                // The title is fetched only when the passed model lacks one, or no model was
                // passed.
                if (viewModel.serial.value?.title.isNullOrBlank())
                    viewModel.getTitle(getLong("serial_id_extra"))
            } else if (data != null) {
                val serialId = data.entityId
                viewModel.setSerialIdAndLoadSeasons(serialId)
            }
        }

        initializeUsageTimerLocker(
            renewalView = binding.usageTimerLockView.renewalButton,
            exitView = binding.usageTimerLockView.exitButton,
            onRenewalClick = SerialActivityInitViewsClosure(this),
            onExitClick = SerialActivityUsageTimerExitClickAction(this)
        )

        // The `?.` calls here and below are for views missing from some layout variants, whose
        // bindings are nullable; each hookup is skipped where its view is absent.
        binding.moreCommentsTextView?.setRalvevelClickListener(SerialActivityMoreCommentsClickAction(this))

        binding.writeCommentEditText?.setOnFocusChangeListener(SerialActivityCommentFocusListener(this))

        // Content is set now but the view is not made visible here; showNoDataView fades it in
        // later.
        binding.seasonNoData.setData(
            R.drawable.ic_no_video,
            R.string.season_not_found_error)

        if (!viewModel.serial.value?.title.isNullOrBlank())
            binding.serialTitleTextView.text = viewModel.serial.value?.title

        // For example, a landscape device gets two season columns and a portrait one gets one.
        val column = if (isLandscapeDevice()) 2 else 1

        val layoutManager = RtlGridLayoutManager(this, column)
        layoutManager.isAutoMeasureEnabled = true
        binding.seasonList.layoutManager = layoutManager
        binding.seasonList.itemAnimator = DefaultItemAnimator()
        // Starts empty; the seasons observer registered below fills it.
        binding.seasonList.adapter = SerialAdapter(mutableListOf(), SerialActivityInitSeasonListClosure(this))

        // The short comment list: its first page is loaded here, "more comments" loads the next.
        binding.commentsList?.adapter = CommentAdapter(mutableListOf(), {},
            commentViewmodel::likeOrRemoveLikeComment, commentViewmodel::disLikeOrRemoveDisLikeComment)
        // Skipped when neither extra gave an id. The page size is set before the first request so
        // that request uses it.
        viewModel.serialId?.let {
            commentViewmodel.setPageSize(SHOW_COMMENTS_ITEM_COUNTS)
            commentViewmodel.getAllComments(it)
        }

        binding.btnBack.setRalvevelClickListener(SerialActivityBackClickAction(this))

        binding.activityInfoLike?.root?.setRalvevelClickListener(SerialActivityLikeClickAction(this))

        binding.activityInfoDislike?.root?.setRalvevelClickListener(SerialActivityDislikeClickAction(this))

        binding.sendIcon?.setRalvevelClickListener(SerialActivitySendCommentClickAction(this))

        // Every observer below uses this activity as lifecycle owner, so callbacks stop once it is
        // destroyed.
        usageTimerViewModel.usageTimerIsFinished.observe(this,
            SerialActivityFunctionObserver(SerialActivityInitObserversClosure(this)))

        commentViewmodel.getUpdatedCommentModel().observe(this,
            SerialActivityFunctionObserver(SerialActivityUpdatedCommentObserver(this)))

        commentViewmodel.getNewCommentModel().observe(this,
            SerialActivityFunctionObserver(SerialActivityNewCommentObserver(this)))

        viewModel.loading.observe(this,
            SerialActivityFunctionObserver(SerialActivitySerialLoadingObserver(this)))

        commentViewmodel.loading.observe(this,
            SerialActivityFunctionObserver(SerialActivityCommentLoadingObserver(this)))

        commentViewmodel.messageEvent.observe(this,
            SerialActivityFunctionObserver(SerialActivityCommentMessageObserver(this)))

        commentViewmodel.errorEvent.observe(this,
            SerialActivityFunctionObserver(SerialActivityCommentErrorObserver(this)))

        viewModel.seasons.observe(this,
            SerialActivityFunctionObserver(SerialActivitySeasonListObserver(this)))

        commentViewmodel.getComments().observe(this,
            SerialActivityFunctionObserver(SerialActivityCommentListObserver(this)))

        viewModel.videosEmptyState.observe(this,
            SerialActivityFunctionObserver(SerialActivityEmptyStateObserver(this)))

        viewModel.errorEvent.observe(this,
            SerialActivityFunctionObserver(SerialActivitySerialErrorObserver(this)))

        viewModel.serial.observe(this,
            SerialActivityFunctionObserver(SerialActivitySerialDetailsObserver(this)))

        viewModel.activityInfoModel.observe(this,
            SerialActivityFunctionObserver(SerialActivityActivityInfoObserver(this)))
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the updated-comment observer after a like or dislike. Only the entry with the same
     * id changes, and all others are shallow copies.
     */
    internal fun updateComment(commentModel: CommentModel) {
        val currentList = (binding.commentsList?.adapter as CommentAdapter).differ.currentList
        val updatedList = currentList
                .map { it.copy() }
                .toMutableList()
                .map {
                    // the matching entry is replaced by the incoming model
                    if (it.id == commentModel.id) {
                        // These writes go to the copy, which is then dropped, since the branch
                        // returns commentModel itself.
                        it.also { comment ->
                            comment.numOfLikes = commentModel.numOfLikes
                            comment.numOfDislikes = commentModel.numOfDislikes
                            comment.liked = commentModel.liked
                            comment.disliked = commentModel.disliked
                        }
                        commentModel
                    }
                    else it
                }
        (binding.commentsList?.adapter as CommentAdapter).submitList(updatedList.toList())
        // The view model changed the shown item itself, so the diff sees no change: it is redrawn here.
        binding.commentsList?.adapter?.notifyItemChanged(currentList.indexOfFirst { it.id == commentModel.id })
    }

    /**
     * Puts the new comment at the top: a shown list [A, B] becomes [new, A copy, B copy]. The list
     * is then handed to the differ.
     */
    internal fun addNewComment(comment: CommentModel) {
        val currentList = (binding.commentsList?.adapter as CommentAdapter).differ.currentList
        val newList = arrayListOf(comment) + currentList.map { it.copy() }.toMutableList()
        (binding.commentsList?.adapter as CommentAdapter).submitList(newList)

        // Runs SerialActivityAddNewCommentClosure in a coroutine bound to this activity's
        // lifecycle, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = SerialActivityAddNewCommentClosure(this))
    }

    /**
     * Both counters are made visible, then each icon shows white when the user has already voted
     * that way and purple when not.
     */
    internal fun initializeActivityInfo(infoModel: ActivityInfoModel)
    {
        binding.activityInfoLike?.root?.show()
        binding.activityInfoDislike?.root?.show()

        binding.activityInfoLike?.run {
            countTextView.text = infoModel.numOfLikes.toString()
            iconImageView.setImageResource(
                if (infoModel.liked) R.drawable.ic_like_white else R.drawable.ic_like_purple
            )
        }

        binding.activityInfoDislike?.run {
            countTextView.text = infoModel.numOfDisLikes.toString()
            iconImageView.setImageResource(
                if (infoModel.disliked) R.drawable.ic_dislike_white else R.drawable.ic_dislike_purple
            )
        }
    }

    /**
     * Resets the content to the no-video message, in case a connection or server error set it
     * before.
     */
    internal fun showNoDataView() {
        binding.seasonNoData.setData(
            R.drawable.ic_no_video,
            R.string.season_not_found_error)
        // The fade-in runs only when the view is currently faded, so repeated calls while it is
        // visible do not replay the 500 ms animation.
        if (binding.seasonNoData.isFade()) {
            binding.seasonNoData.show()
            YoYo.with(Techniques.FadeIn)
                .duration(500)
                .playOn(binding.seasonNoData)
        }
    }

    /**
     * Changes only the content, adding a retry button; visibility is left as it is.
     */
    internal fun showNoConnectionView() {
        binding.seasonNoData.setData(
            R.drawable.ic_no_connection,
            R.string.error_no_network,
            R.string.retry,
            SerialActivityRetryClickListener(this)
        )
    }

    /**
     * Same as the no-connection view, but with the server timeout message.
     */
    internal fun showNoServerView() {
        binding.seasonNoData.setData(
            R.drawable.ic_no_connection,
            R.string.error_server_timeout,
            R.string.retry,
            SerialActivityRetryClickListener(this)
        )
    }

    fun hideEmptyStateView() {
        binding.seasonNoData.fade()
    }

    /**
     * super is not called, so the default back handling is replaced by showMainActivity.
     */
    override fun onBackPressed() {
        showMainActivity()
    }


}
