/*
 * Lists the user's downloaded and downloading videos in a grid and turns each row's buttons into
 * play, pause, resume or remove actions. initViews builds a Fetch instance and the adapter. The
 * view model's videos LiveData then either fills that adapter or shows an empty state. Pause and
 * resume are not run here but sent as commands to DownloadForegroundService. Between onResume and
 * onPause the fragment listens to Fetch, redrawing progress bars and reloading the list when a
 * download starts, pauses or completes.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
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
import ir.ralvevel.app.databinding.FragmentDownloadVideoBinding
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.util.downloader.DownloadForegroundService
import ir.ralvevel.app.util.downloader.EventBusDownloadModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.isLandscapeDevice
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.startDownloadService
import ir.ralvevel.app.view.adapter.DownloadVideoAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.BaseFragment
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.DownloadVideoViewModel
import ir.ralvevel.domain.model.DownloadState
import ir.ralvevel.domain.model.Video
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DownloadVideoFragment : Hilt_DownloadVideoFragment(), FetchListener {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes while the
     * fragment's own views are rebuilt.
     */
    val viewModel : DownloadVideoViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentDownloadVideoBinding

    /**
     * Assigned in initViews. onProgress reads it, and the Fetch listener is attached only in
     * onResume, after onViewCreated has run initViews.
     */
    lateinit var downloadAdapter : DownloadVideoAdapter
    /**
     * Created in initViews and set back to null in onDestroyView. Every use goes through ?., so
     * calls made while it is null do nothing.
     */
    var fetch : Fetch? = null

    companion object {
        /**
         * Opens the downloads screen, DownloadVideoActivity; activityMode travels under the
         * "activity_type" extra as that activity's own State, the type it reads back.
         */
        fun showDownloadActivity(context: Context, activityMode: State) {
            val intent = Intent(context,DownloadVideoActivity::class.java)
            // valueOf maps this fragment's State to the activity's State by constant name, and
            // throws IllegalArgumentException if the activity's enum has no constant with that
            // name.
            intent.putExtra("activity_type" , DownloadVideoActivity.State.valueOf(activityMode.name))
            context.startActivity(intent)
        }
    }

    // modes of activity
    enum class State {
        NORMAL_MODE,
        OFFLINE_MODE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The single-argument inflate creates the root without a parent; the framework attaches it
        // to the container itself.
        binding = FragmentDownloadVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so that the adapter is attached before the videos observer can
        // deliver a cached list.
        initViews()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // EventBus.register throws for a class with no @Subscribe method, and onMessageEvent is
        // that method here; onStop undoes this registration.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the list and re-attaches this fragment as a Fetch listener; onPause
        // removes it again, so progress callbacks reach only a resumed fragment.
        viewModel.getAllDownloadsVideos(fetch)
        fetch?.addListener(this)
        viewModel.updateActiveSubscriptionStatus()
    }

    override fun onPause() {
        super.onPause()
        fetch?.removeListener(this)
    }

    override fun onDestroyView() {
        // Fetch is closed before the view is torn down, and nulling it makes later ?. calls no-ops
        // until initViews creates a new one.
        fetch?.close()
        fetch = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun fragmentTag(): String {
        return "DownloadVideoFragment"
    }

    fun initViews(){
        val fetchConfiguration : FetchConfiguration = FetchConfiguration.Builder(requireContext())
            .enableLogging(false)
            .build()

        fetch = Fetch.getInstance(fetchConfiguration)
        // Two columns on landscape devices, one otherwise.
        val columns = if (requireActivity().isLandscapeDevice()) 2 else 1

        binding.downloadsList.apply {
            layoutManager = RtlGridLayoutManager(requireContext(), columns , RecyclerView.VERTICAL , false)
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
        }

        // Half the screen width minus two tiny margins, in integer pixels; for example a 1080 px
        // screen with an 8 px margin gives (1080 - 16) / 2 = 532.
        val bannerWidth = (requireActivity().windowManager.defaultDisplay.width - resources.getDimensionPixelSize(
            R.dimen.margin_padding_tiny) * 2) / 2

        // Keeps a 2.5:1 ratio and truncates; 532 / 2.5 = 212.8 becomes 212.
        val bannerHeight = (bannerWidth / 2.5).toInt()

        downloadAdapter = DownloadVideoAdapter(
            bannerHeight,
            arrayListOf(),
            onStartClick = { video , _ ->
                if (
                    video.downloadState != DownloadState.DOWNLOAD_COMPLETED
                ) {
                    if (viewModel.isLoggedIn()){
                        // If the premium status has not arrived yet (null), let skips the check
                        // and the click goes on to the state switch below.
                        viewModel.hasPremiumService.value?.let { hasPremium ->
                            if (!hasPremium) {
                                DialogManager.showNeedPremiumDialog(
                                    requireActivity(),
                                    getString(R.string.dialog_need_premium_description_download),
                                    getString(R.string.dialog_need_premium_tittle_resume_download),
                                    DownloadVideoFragmentShowSubscriptionAction(this@DownloadVideoFragment),
                                    DownloadVideoFragmentPremiumDialogCancelAction
                                )
                                // Returns from the click lambda only, so no pause or resume
                                // command is sent.
                                return@DownloadVideoAdapter
                            }
                        }
                    }else{
                        // A logged-out user is sent to login and the click ends here.
                        showLoginActivity(requireContext(), showToast = true)
                        return@DownloadVideoAdapter
                    }
                }

                when(video.downloadState){
                    DownloadState.DOWNLOAD_COMPLETED -> {
                        // The mode label is "online" or "offline" from the connectivity LiveData,
                        // and falls back to "online" while that value is still null; the same rule
                        // is repeated for each analytics event below.
                        viewModel.sendClickOnPlayDownloadedVideo(
                            name = video.name,
                            mode = viewModel.isInternetConnected.value?.let { if (it) "online" else "offline" }
                                ?: "online"
                        )
                        // Completed videos are played from local storage through the offline
                        // player.
                        PlayVideoActivity.showOfflineVideo(requireActivity(), video.toPresentation())
                    }
                    // A row that is downloading acts as a pause button.
                    DownloadState.IS_DOWNLOADING -> {
                        viewModel.sendClickOnPauseDownloadingVideo(
                            video.name,
                            mode = viewModel.isInternetConnected.value?.let { if (it) "online" else "offline" }
                                ?: "online"
                        )
                        // The pause is delegated to the foreground service through a command
                        // string plus the video itself, which startDownloadService hands over.
                        Intent(requireActivity(), DownloadForegroundService::class.java).apply {
                            putExtra("download_command_key", "download_command_pause")
                            putExtra("download_video_model", video)
                            requireActivity().startDownloadService(this)
                        }
                    }
                    else -> {
                        // Every other state, paused or failed alike, is treated as a resume
                        // request.
                        viewModel.sendClickOnResumeDownloadingVideo(
                            video.name,
                            mode = viewModel.isInternetConnected.value?.let { if (it) "online" else "offline" }
                                ?: "online"
                        )
                        Intent(requireActivity(), DownloadForegroundService::class.java).apply {
                            putExtra("download_command_key", "download_command_resume")
                            putExtra("download_video_model", video)
                            requireActivity().startDownloadService(this)
                        }
                    }
                }
            },
            onRemoveClick = { video, _ ->
                if (video.downloadState == DownloadState.IS_DOWNLOADING) {
                    // Removal is refused while the video is still downloading; the user must pause
                    // it first.
                    Toaster.message(
                        requireContext(),
                        getString(R.string.activity_download_remove_impossible),
                        Toast.LENGTH_LONG
                    )
                } else {
                    viewModel.sendClickOnRemoveDownloadedVideo(
                        video.name,
                        mode = viewModel.isInternetConnected.value?.let { if (it) "online" else "offline" }
                            ?: "online"
                    )
                    // Deletion is carried out only by the confirm action, which receives this
                    // fragment and the video. Cancelling does nothing.
                    DialogManager.showConfirmationDialog(
                        requireActivity(),
                        getString(R.string.activity_download_remove_video),
                        DownloadVideoFragmentRemoveVideoAction(this@DownloadVideoFragment, video),
                        DownloadVideoFragmentRemoveCancelAction
                    )
                }
            }
        )

        binding.downloadsList.adapter = downloadAdapter
    }

    fun initObservers() {
        // An empty list swaps in the empty-state image and text. A non-empty list hides them and
        // pushes the items into the adapter.
        viewModel.videos.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // The list is updated only once the adapter is attached. The empty-state branch
                // hides the RecyclerView, and this branch shows it again.
                if (
                    binding.downloadsList.adapter != null
                ) {
                    binding.noVideoImageView.gone()
                    binding.noVideosTextView.gone()
                    binding.downloadsList.show()
                    (binding.downloadsList.adapter as DownloadVideoAdapter).updateDownloadListItems(
                        list
                    )
                }
            } else {
                binding.noVideoImageView.show()
                binding.noVideosTextView.show()
                binding.downloadsList.gone()
            }
        }

        // Only a switch to connected shows a toast; losing the connection is silent here.
        viewModel.isInternetConnected.observe(viewLifecycleOwner){ isConnected ->
            if (isConnected) {
                Toaster.message(
                    requireContext(),
                    getString(R.string.service_download_internet_is_connected)
                )
            }
        }
    }

    // eventBus events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusDownloadModel: EventBusDownloadModel?) {

    }

    /**
     * Queued, waiting-network, added, resumed, cancelled, removed, deleted, error and block
     * updates are only logged. Only started, paused and completed reload the list.
     */
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        Logger.d("newDDD", "onQueued")
    }

    override fun onWaitingNetwork(download: Download) {
        Logger.d("newDDD", "onWaitingNetwork")
    }

    override fun onAdded(download: Download) {
        Logger.d("newDDD", "onAdded")
    }

    /**
     * A finished download changes its row's state, so the whole list is fetched again.
     */
    override fun onCompleted(download: Download) {
        Logger.d("newDDD", "onCompleted")
        viewModel.getAllDownloadsVideos(fetch)
    }

    override fun onProgress(
        download: Download,
        etaInMilliSeconds: Long,
        downloadedBytesPerSecond: Long
    ){

        // Each Fetch download carries its video's entityId as a string extra; it is matched
        // against the adapter's Video rows.
        val videoModelId = download.extras.getString("entityId", "").toLong()

        var index : Int? = null
        var i = 0
        // Scans every row without stopping early, so if two rows share an id the last one is used.
        while (i < downloadAdapter.getRecyclerviewList().size) {
            if ((downloadAdapter.getRecyclerviewList()[i] as Video).entityId == videoModelId) {
                index = i
            }
            i++
        }

        if (index != null) {
            // The holder is null when the row is scrolled off screen; the progress is then
            // skipped, and the row is drawn correctly when it is bound again.
            val holder = binding.downloadsList.findViewHolderForAdapterPosition(index)
                    as DownloadVideoAdapter.DownloadViewHolder?
            holder?.updateProgressBar(
                download.progress,
                download.total
            )
        }

        Logger.d(
            "newDDD",
            "onProgress : ${download.progress} , $downloadedBytesPerSecond , name : ${download.tag} , total :  ${download.total} , downloaded  : ${download.downloaded}"
        )
    }

    override fun onPaused(download: Download) {
        Logger.d("newDDD", "onPaused")
        // A pause, whether from the service or elsewhere, is shown by reloading the list so the
        // row's button state changes.
        viewModel.getAllDownloadsVideos(fetch)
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

    override fun onError(
        download: Download,
        error: Error,
        throwable: Throwable?
    ) {
        Logger.d("newDDD", "onError ${throwable?.message} , code : ${error.httpResponse}")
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
        // A newly started download flips its row to the downloading state, so the list is
        // reloaded.
        viewModel.getAllDownloadsVideos(fetch)

    }

}
