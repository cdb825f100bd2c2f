/*
 * Shows the videos managed by the Fetch download library as a two-column grid, where a tap plays,
 * pauses or resumes a download and a long press offers removal. The activity builds its Fetch
 * instance in initViews, asks the view model to reload the list from it on resume, on regaining
 * connectivity and on several Fetch events, and redraws the adapter from the view model's videos
 * LiveData. Pause and resume are not run here; they are sent as commands to
 * DownloadForegroundService. The activity listens to Fetch between onResume and onPause, is
 * registered on EventBus between onStart and onStop, and closes Fetch in onDestroy.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import dagger.hilt.android.AndroidEntryPoint
import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.util.downloader.DownloadForegroundService
import ir.ralvevel.app.util.downloader.EventBusDownloadModel
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.startDownloadService
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.DownloadVideoAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.DownloadVideoViewModel
import ir.ralvevel.domain.model.DownloadState
import kotlinx.android.synthetic.main.activity_download_video.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DownloadVideoActivity : Hilt_DownloadVideoActivity(), FetchListener {

    /**
     * Scoped to this activity by the viewModels delegate, so it keeps its download list and
     * connectivity state across configuration changes.
     */
    val viewModel: DownloadVideoViewModel by viewModels()

    /**
     * Assigned in initViews; the observers and onProgress read it, so initViews must run before
     * initObservers and before any Fetch callback.
     */
    lateinit var downloadAdapter: DownloadVideoAdapter

    /**
     * Read only in onCreate, where it decides whether the view model starts its internet check
     * timer.
     */
    private var activityMode: State? = null

    /**
     * Stays null until initViews builds it; every later use goes through a safe call, so Fetch
     * work is skipped while it is null.
     */
    var fetch: Fetch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_video)
        try {
            // If the extra is missing, the !! throws, and if it holds another type, the cast
            // throws; the catch below turns both cases into NORMAL_MODE.
            activityMode = intent.getSerializableExtra("activity_type")!! as State
        } catch (e: Exception) {
            activityMode = State.NORMAL_MODE
        }

        // Only offline mode starts the timer; in normal mode isInternetConnected changes only
        // through whatever else the view model does.
        if (activityMode == State.OFFLINE_MODE) viewModel.startCheckInternetTimer()

        window.removeSystemUi()
        initViews()
        initObservers()
    }

    private fun initViews() {
        initializeUsageTimerLocker(
            usageTimerLockView.findViewById<TextView>(R.id.renewalButton),
            usageTimerLockView.findViewById<TextView>(R.id.exitButton),
            { usageTimerViewModel.clickOnRenewalTimerDialog() },
            { usageTimerViewModel.clickOnExitTimerDialog() }
        )
        val fetchConfiguration: FetchConfiguration =
            FetchConfiguration.Builder(applicationContext).enableLogging(false).build()
        // Built before the adapter and observers, because onResume and the connectivity observer
        // pass this instance to getAllDownloadsVideos.
        fetch = Fetch.Impl.getInstance(fetchConfiguration)
        videoFullScreenNoData.setData(
            R.drawable.bg_download_empty_full_screen,
            R.string.error_download_is_empty,
            R.string.retry,
            View.OnClickListener { },
            View.OnClickListener { onBackPressed() },
            false
        )
        // Hidden at first; the videos observer shows it again only when the loaded list is empty.
        videoFullScreenNoData.gone()
        downloadsList.layoutManager =
            RtlGridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        downloadsList.itemAnimator = DefaultItemAnimator()
        downloadsList.setHasFixedSize(true)
        val padding = resources.getDimensionPixelSize(R.dimen.margin_padding_tiny) * 2
        // The screen width minus twice the tiny margin is halved for two columns, using integer
        // division, and then divided by 2.5. For example, 1080 px wide with a 16 px total padding
        // gives 1064 / 2 = 532, and 532 / 2.5 = 212.8, which truncates to 212.
        val cardWidth = (((windowManager.defaultDisplay.width - padding) / 2) / 2.5).toInt()
        downloadAdapter =
            DownloadVideoAdapter(cardWidth, ArrayList(), { videoItem, _ ->

                if (videoItem.downloadState != DownloadState.DOWNLOAD_COMPLETED) {
                    // Completed videos skip this gate, so playing a finished download needs
                    // neither a login nor a subscription.
                    if (!viewModel.isLoggedIn()) {
                        showLoginActivity(true)
                        return@DownloadVideoAdapter
                    } else {
                        // If hasPremiumService has no value yet, let is skipped and the tap goes
                        // on to pause or resume as if the user had premium.
                        viewModel.hasPremiumService.value?.let { hasPremiumService ->
                            if (!hasPremiumService) {
                                val desPurchase =
                                    getString(R.string.dialog_need_premium_description_download)
                                val tittlePurchase =
                                    getString(R.string.dialog_need_premium_tittle_resume_download)
                                DialogManager.showNeedPremiumDialog(
                                    this,
                                    desPurchase,
                                    tittlePurchase,
                                    {
                                        SubscriptionActivity.showSubscription(
                                            this,
                                            "app://host.example/subscription"
                                        )
                                    },
                                    { }
                                )
                                // Returns from the whole click lambda, so the when block below
                                // never runs for a non-premium user.
                                return@DownloadVideoAdapter
                            }
                        }
                    }
                }


                when (videoItem.downloadState) {
                    DownloadState.DOWNLOAD_COMPLETED -> {
                        // Only an explicit false counts as offline; a null or true connectivity
                        // value is reported as online.
                        val internetStatus =
                            if (viewModel.isInternetConnected.value == false) "offline" else "online"
                        viewModel.sendClickOnPlayDownloadedVideo(videoItem.name, internetStatus)
                        SingleVideoActivity.showDownloadedVideo(
                            this,
                            videoItem.toPresentation()
                        )
                    }
                    DownloadState.IS_DOWNLOADING -> {
                        val internetStatus =
                            if (viewModel.isInternetConnected.value == false) "offline" else "online"
                        viewModel.sendClickOnPauseDownloadingVideo(videoItem.name, internetStatus)
                        // Pausing is delegated to the foreground service through a command key and
                        // the item itself, rather than calling Fetch here.
                        Intent(this, DownloadForegroundService::class.java).apply {
                            putExtra(
                                "download_command_key",
                                "download_command_pause"
                            )
                            putExtra(
                                "download_video_model",
                                videoItem
                            )
                        }.also {
                            applicationContext.startDownloadService(it)
                        }

                    }
                    else -> {
                        val internetStatus =
                            if (viewModel.isInternetConnected.value == false) "offline" else "online"
                        viewModel.sendClickOnResumeDownloadingVideo(videoItem.name, internetStatus)
                        Intent(this, DownloadForegroundService::class.java).apply {
                            putExtra(
                                "download_command_key",
                                "download_command_resume"
                            )
                            putExtra(
                                "download_video_model",
                                videoItem
                            )
                        }.also {
                            applicationContext.startDownloadService(it)
                        }
                    }
                }

            }, { videoItem, _ ->
                if (videoItem.downloadState == DownloadState.IS_DOWNLOADING) Toaster.message(
                    this,
                    getString(R.string.activity_download_remove_impossible),
                    1
                )
                else {
                    // the item isn't downloading, so it can be removed
                    val internetStatus =
                        if (viewModel.isInternetConnected.value == false) "offline" else "online"
                    // The removal click is reported before the user confirms, so the event is
                    // logged even when the dialog is cancelled.
                    viewModel.sendClickOnRemoveDownloadedVideo(videoItem.name, internetStatus)
                    DialogManager.showConfirmationDialog(
                        this,
                        "میخوای این ویدیو رو پاک کنی ؟ ",
                        DownloadVideoActivityRemoveVideoAction(this, videoItem),
                        { }
                    )
                }

            })
        downloadsList.adapter = downloadAdapter
        btnBack.setTvFocusableChange()
        btnBack.setRalvevelClickListener { this.onBackPressed() }
    }

    private fun initObservers() {
        usageTimerViewModel.usageTimerIsFinished.observe(
            this
        ) { isFinished ->
            usageTimerLockView.visibility = if (isFinished) View.VISIBLE else View.GONE
        }
        viewModel.videos.observe(this) { videos ->
            downloadAdapter.objects.clear()
            downloadAdapter.objects.addAll(videos)
            downloadAdapter.notifyDataSetChanged()
            if (videos.isEmpty()) videoFullScreenNoData.visibility = View.VISIBLE
            else videoFullScreenNoData.gone()
        }
        // Reloading only on true means losing the connection leaves the current list on screen.
        viewModel.isInternetConnected.observe(this) { isConnected ->
            if (isConnected) {
                viewModel.getAllDownloadsVideos(fetch = fetch)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that changes made by the service while the screen was hidden
        // appear; onCompleted, onPaused and onStarted reload again.
        viewModel.getAllDownloadsVideos(fetch = fetch)
        // Paired with removeListener in onPause, so Fetch callbacks reach this activity only while
        // it is in the foreground.
        fetch?.addListener(this)
        viewModel.updateActiveSubscriptionStatus()
    }


    override fun onPause() {
        super.onPause()
        fetch?.removeListener(this)
    }

    override fun onDestroy() {
        // Closed before super.onDestroy; after this, the fetch reference still points to the
        // closed instance.
        fetch?.close()
        super.onDestroy()
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        Logger.d("newDDD", "onQueued")
    }

    override fun onWaitingNetwork(download: Download) {
        Logger.d("newDDD", "onWaitingNetwork")
    }

    override fun onCompleted(download: Download) {
        Logger.d("newDDD", "onCompleted")
        // A finished download changes its state, so the list is reloaded to switch the card to
        // playable.
        viewModel.getAllDownloadsVideos(fetch = fetch)
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        Logger.d(
            "newDDD",
            "onError ${throwable?.message} , code : ${error.httpResponse}"
        )
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        /*-- we find corresponding index for current video in list --*/
        val currentVideoEntityId = download.extras.getString("entityId", "").toLong()
        var correspondingIndexInList: Int? = null

        // The loop does not stop at the first match, so if ids repeat, the last matching index
        // wins.
        for (i in 0 until downloadAdapter.getRecyclerviewList().size) {
            val item = downloadAdapter.getRecyclerviewList()[i]
            if (item.entityId == currentVideoEntityId) correspondingIndexInList =
                i
        }
        // If no item matches, the progress is only logged.
        correspondingIndexInList?.let { indexEntity ->

            val progressSize = download.progress
            val totalDownloadSize = download.total
            // findViewHolderForAdapterPosition returns null for a card that is not laid out, such
            // as one scrolled off screen, and then no update happens; the card catches up on the
            // next list reload.
            val viewHolder =
                downloadsList.findViewHolderForAdapterPosition(indexEntity) as DownloadVideoAdapter.DownloadViewHolder?
            viewHolder?.updateProgressBar(
                progressSize,
                totalDownloadSize
            )
        }


        Logger.d(
            "newDDD",
            "onProgress : ${download.progress} , $downloadedBytesPerSecond , name : ${download.tag} , total :  ${download.total} , downloaded  : ${download.downloaded}"
        )
    }

    override fun onPaused(download: Download) {
        Logger.d("newDDD", "onPaused")
        // A pause changes the button state, so the list is reloaded to show it.
        viewModel.getAllDownloadsVideos(fetch = fetch)
    }

    override fun onResumed(download: Download) {
        Logger.d("newDDD", "onResumed")
    }

    override fun onCancelled(download: Download) {
        Logger.d("newDDD", "onCancelled")
    }

    override fun onRemoved(download: Download) {
        Logger.d("newDDD", "onRemoved")
    }


    override fun onDeleted(download: Download) {
        Logger.d("newDDD", "onDeleted")
    }

    override fun onDownloadBlockUpdated(
        download: Download,
        downloadBlock: DownloadBlock,
        totalBlocks: Int
    ) {
        Logger.d("newDDD", "onDownloadBlockUpdated")
    }

    override fun onStarted(
        download: Download,
        downloadBlocks: List<DownloadBlock>,
        totalBlocks: Int
    ) {
        Logger.d("newDDD", "onStarted")
        viewModel.getAllDownloadsVideos(fetch = fetch)
    }

    override fun onAdded(download: Download) {
        Logger.d("newDDD", "onAdded")
    }

    /**
     * Called on the main thread for each EventBusDownloadModel event while the activity is
     * registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusDownloadModel?) {
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop so the bus does not deliver events to a stopped
        // activity.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // When this activity is the task's only screen, for example when it was opened directly,
        // MainActivity is started so that going back does not leave the app.
        if (isTaskRoot) {
            // The activity is the root activity of the task
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    companion object {
        /**
         * The mode is passed as a Serializable extra under the key that onCreate reads back.
         */
        fun showDownloadActivity(context: Context, activityMode: State) {
            val intent = Intent(context, DownloadVideoActivity::class.java)
            intent.putExtra("activity_type", activityMode)
            context.startActivity(intent)
        }
    }

    /**
     * The activity reads this mode from the intent extra and falls back to NORMAL_MODE when the
     * extra is missing or unreadable.
     */
    enum class State {
        NORMAL_MODE, OFFLINE_MODE
    }
}
