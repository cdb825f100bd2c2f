/*
 * Shows a grid of videos in one of two modes picked by an intent extra: a named character's videos
 * or the user's favourites. The companion launchers put the mode (and, for characters, the name)
 * into the intent. onCreate reads it, hands it to the view model, sets the title and empty-state
 * view, then builds the list, click handlers and observers before asking for data. Further pages
 * come from the endless scroll listener, and every resume clears the adapter and resets the view
 * model. A tapped item opens a single video, season or serial screen depending on its flags.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.airbnb.lottie.LottieAnimationView
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.EndlessRecyclerViewScrollListener
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.getListsGridSize
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.viewmodel.VideoGridListViewModel
import kotlinx.android.synthetic.main.activity_grid_video_list.*

@AndroidEntryPoint
class GridVideoListActivity : Hilt_GridVideoListActivity() {

    val viewModel: VideoGridListViewModel by viewModels()

    // Kept so the empty-state observer can branch on the mode; it stays empty until onCreate
    // assigns it.
    private var currentActivityType: String = ""

    companion object {
        /**
         * Intent key for the mode; onCreate sets a title and empty-state message only for the two
         * type values below.
         */
        const val ACTIVITY_TYPE = "activity_type"
        const val CHARACTER_DATA_ACTIVITY_TYPE = "character_data_activity_type"
        const val FAVOURITE_ACTIVITY_TYPE = "favourite_activity_type"

        /**
         * The only launcher that adds "character_name", which onCreate requires in character mode.
         */
        fun showCharacterVideosActivity(context: Context, characterName: String) {
            context.startActivity(Intent(context, GridVideoListActivity::class.java).apply {
                putExtra(ACTIVITY_TYPE, CHARACTER_DATA_ACTIVITY_TYPE)
                putExtra("character_name", characterName)
            })
        }

        fun showFavouritesActivity(context: Context) {
            context.startActivity(Intent(context, GridVideoListActivity::class.java).apply {
                putExtra(ACTIVITY_TYPE, FAVOURITE_ACTIVITY_TYPE)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid_video_list)

        // Throws if the activity was started without the mode extra, so it must be opened through
        // the companion launchers.
        val activityType = intent.getStringExtra(ACTIVITY_TYPE)!!
        viewModel.setActivityType(activityType)
        currentActivityType = activityType

        when (activityType) {
            CHARACTER_DATA_ACTIVITY_TYPE -> {
                val characterName = intent.getStringExtra("character_name")!!
                viewModel.characterName = characterName
                pageTitle.text = getString(R.string.page_title_character_name, characterName)
                videosNoData.setData(R.drawable.ic_no_video, R.string.video_list_not_found)
            }
            FAVOURITE_ACTIVITY_TYPE -> {
                pageTitle.text = resources.getString(R.string.favourites_title)
                videosNoData.setData(R.drawable.ic_no_video, R.string.favourites_not_found_error)
            }
        }
        // Forwards the lock view's renewal and exit buttons to the usage timer view model.
        initializeUsageTimerLocker(usageTimerLockView.findViewById<TextView>(R.id.renewalButton),
            usageTimerLockView.findViewById<TextView>(R.id.exitButton),
            { usageTimerViewModel.clickOnRenewalTimerDialog() },
            { usageTimerViewModel.clickOnExitTimerDialog() })
        viewModel.sendEventToFirebase()

        initRecyclerView()
        setOnClickListeners()

        initObservers()

        // The first load is requested only after the adapter, scroll listener and observers are in
        // place.
        viewModel.resetData()
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate, so a first launch resets twice. Emptying the
        // adapter before each reset keeps reloaded items from being appended to the old ones.
        videosList.adapter?.let {
            (it as GridVideoListAdapter).clear()
        }
        viewModel.resetData()
    }

    private fun initRecyclerView() {
        val columnCount: Int = getListsGridSize()
        val layoutManager: RtlGridLayoutManager =
            RtlGridLayoutManager(this, columnCount)
        videosList.layoutManager = layoutManager
        videosList.itemAnimator = DefaultItemAnimator()
        videosList.setHasFixedSize(true)
        // Display width minus one margin per column, split evenly with integer division. For
        // example, a 1080 px display, 3 columns and a 16 px margin give (1080 - 48) / 3 = 344 px
        // per item.
        val width =
            (windowManager.defaultDisplay.width - columnCount * resources.getDimensionPixelSize(
                R.dimen.margin_padding_xNormal)) / columnCount
        // The click event is sent first, then the flags are checked in the order video, season,
        // serial. An item with none of these flags only sends the event.
        videosList.adapter =
            GridVideoListAdapter(itemWidth = width,
                objects = arrayListOf(),
                onClick = { videoModel ->
                    viewModel.sendClickOnVideo(videoModel.title, videoModel.type)
                    if (videoModel.isVideo) {
                        SingleVideoActivity.showVideo(this, videoModel)
                    } else if (videoModel.isSeason) {
                        SeasonActivity.showSeason(
                            context = this, seasonId = videoModel.entityId, title = videoModel.title
                        )
                    } else if (videoModel.isSerial) {
                        SeasonActivity.showSerial(
                            context = this, serialId = videoModel.entityId, title = videoModel.title
                        )
                    }
                })

        // onLoadMore passes no page number, so getVideoList must keep its own paging position.
        videosList.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {

            override fun onLoadMore() {
                viewModel.getVideoList()
            }
        })
    }

    private fun setOnClickListeners() {
        btnBack.setTvFocusableChange()
        btnBack.setRalvevelClickListener { finish() }
    }

    private fun initObservers() {
        // Closes the screen once the usage timer reports it has run out.
        usageTimerViewModel.usageTimerIsFinished.observe(this) {
            if (it) {
                finish()
            }
        }

        // Coming back online triggers a new load, so the list fills after connectivity returns.
        // A true value means the connection was lost (see BaseViewModel.internetConnection).
        viewModel.internetConnection.observe(this) {
            if (!it) {
                viewModel.getVideoList()
            }
        }

        // The loading flag starts or stops the Lottie animation.
        viewModel.loading.observe(this) {
            findViewById<LottieAnimationView>(R.id.videosLoading).changeState(it)
        }

        viewModel.notLoggedIn.observe(this) { it ->
            it?.let {
                if (it) {
                    // The login screen is opened and this screen closes.
                    showLoginActivity(activity = this, finishLastActivity = true)
                }
            }
        }

        // Any video update hides the empty-state view.
        viewModel.videosUpdated.observe(this) {
            videosNoData.visibility = View.GONE
        }
        viewModel.videosUpdated.observe(this, LambdaObserver(this, LambdaObserverType.GRID_VIDEO_LIST_ACTIVITY))

        viewModel.videoEmptyState.observe(this) {
            val recyclerViewAdapter = videosList.adapter as? GridVideoListAdapter
            // Once the adapter holds items, empty-state events are ignored, so an empty later page
            // cannot cover existing content. A missing adapter does not count as holding items.
            if (recyclerViewAdapter?.isNotEmpty() == true) return@observe
            // Both modes behave the same: None hides the view and any other cause shows it. Any
            // other mode leaves its visibility unchanged.
            when (currentActivityType) {
                CHARACTER_DATA_ACTIVITY_TYPE -> {
                    videosNoData.isVisible = it != EmptyStateCause.None
                }
                FAVOURITE_ACTIVITY_TYPE -> {
                    videosNoData.isVisible = it != EmptyStateCause.None
                }
            }
        }
    }
}
