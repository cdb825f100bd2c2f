/*
 * Shows serials in a five-column grid that is loaded page by page from CollectionViewModel, with a
 * horizontal row of characters and age-range holders and banners that narrow the grid. Each
 * serialsUpdated event adds its page to collectionItems. That event also either appends the page
 * to collectionAdapter or, when selectedAgeRange is set, refills the adapter from the whole
 * filtered backup. Scrolling until the last item is fully visible asks the view model for the next
 * page. The click handlers, onBackPressed and onAgeRangeClick all share selectedAgeRange and
 * collectionItems, either filtering or restoring the full list. Other observers handle usage-timer
 * expiry, the rate dialog, loading, offline and empty states.
 */
package ir.ralvevel.app.view.activity

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.CharacterModel
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.app.util.extension.GlideApp
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.openAppPageInMarket
import ir.ralvevel.app.util.extension.setMargins
import ir.ralvevel.app.util.extension.setTvFocusableChange
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.CharactersAdapter
import ir.ralvevel.app.view.adapter.CollectionListAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.viewmodel.CollectionViewModel

import kotlinx.android.synthetic.main.activity_collection.*

@AndroidEntryPoint
class CollectionActivity : Hilt_CollectionActivity() {
    // region Variables
    lateinit var collectionAdapter: CollectionListAdapter

    // NONE means the grid is unfiltered. This value also decides whether a newly arrived page is
    // appended to the adapter or the adapter is refilled from the filtered backup.
    var selectedAgeRange = AgeRange.NONE

    // Unfiltered copy of all loaded serials; age filters rebuild the adapter from it, and
    // clearing a filter restores it, so it must be refreshed whenever new serials arrive.
    val collectionItems: ArrayList<SerialModel> = arrayListOf()

    // The androidx viewModels delegate creates the view model lazily, so it first exists when
    // onCreate calls enterCollectionActivity.
    val viewModel: CollectionViewModel by viewModels()

    val isBannerTypeUI: Boolean = true

    // endregion

    enum class AgeRange {
        AGE_2_5,
        AGE_6_9,
        AGE_10_PLUS,
        NONE
    }

    // Each of the six age click handlers sets this to true, and nothing in this class sets it back
    // to false.
    var isAgeRangeInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated first, because the synthetic view properties and the
        // findViewById calls below resolve against it.
        setContentView(R.layout.activity_collection)

        // Both buttons are looked up inside the included usageTimerLockView. Renewal goes to
        // usageTimerViewModel, which is not declared in this class, and exit simply finishes this
        // activity.
        initializeUsageTimerLocker(
            renewalView = findViewById<View>(R.id.usageTimerLockView).findViewById<TextView>(R.id.renewalButton),
            exitView = findViewById<View>(R.id.usageTimerLockView).findViewById<TextView>(R.id.exitButton),
            onRenewalClick = { usageTimerViewModel.clickOnRenewalTimerDialog() },
            onExitClick = { this@CollectionActivity.finish() }
        )

        viewModel.enterCollectionActivity()

        // The 5 spans match serialsGridSpaceSize, which sizes each cell below.
        val gridLayoutManager = RtlGridLayoutManager(this, 5)
        collectionList.layoutManager = gridLayoutManager
        collectionList.itemAnimator = DefaultItemAnimator()
        collectionList.setHasFixedSize(true)

        val serialsGridSpaceSize = 5
        val margin = this.resources.getDimensionPixelSize(R.dimen.margin_padding_xNormal)
        val allMargins = ((serialsGridSpaceSize) * margin)
        // Each cell gets one xNormal margin, and the rest of the screen width is split evenly with
        // integer division. For example, width 1920 with margin 16 gives allMargins 80 and
        // widthToUse (1920 - 80) / 5 = 368 px.
        val widthToUse = (windowManager.defaultDisplay.width - allMargins) / (serialsGridSpaceSize)

        // The adapter starts empty and is filled only by the serialsUpdated observer. A click
        // opens SeasonActivity with the serial's id and name.
        collectionAdapter = CollectionListAdapter(
            widthToUse,
            arrayListOf(),
            { serialModel ->
                SeasonActivity.showSerial(this, serialModel.id, serialModel.name)
            },
            this
        )

        // Banner height: screen width without margins, spread over three banners
        val scaledDensityBy = 2.8
        val screenMargin = this.resources.getDimensionPixelSize(R.dimen.margin_padding_tiny)

        val serialsBannerWidth = (windowManager.defaultDisplay.width
                - (2 * screenMargin * 3)
                - (2 * margin)
                - (2 * this.resources.getDimensionPixelSize(R.dimen.margin_padding_normal)))

        // The width subtracts six tiny margins, two xNormal margins and two normal margins. For
        // example, with width 1920, tiny 4, xNormal 16 and normal 8, the result is 1920 - 24 - 32
        // - 16 = 1848. Then 1848 / 2.8 = 660 and 660 / 3 = 220, so each banner is 220 px tall
        // after toInt truncation.
        val bannerImageHeight =
            serialsBannerWidth / scaledDensityBy / 3

        // Writing layoutParams.height directly is enough here because onCreate runs before the
        // first layout pass, which reads these params.
        bannerPic_6_9.layoutParams.height = bannerImageHeight.toInt()
        bannerPic_2_5.layoutParams.height = bannerImageHeight.toInt()
        bannerPic_10_plus.layoutParams.height = bannerImageHeight.toInt()

        collectionList.adapter = collectionAdapter

        collectionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With an empty adapter, itemCount - 1 is -1.
                // findLastCompletelyVisibleItemPosition also returns -1 (NO_POSITION) when nothing
                // is fully visible, so that case counts as the last item too and requests serials.
                val isLastItem =
                    gridLayoutManager.findLastCompletelyVisibleItemPosition() == collectionAdapter.itemCount - 1

                if (isLastItem) {
                    // The view model keeps its own page number; the new page reaches the adapter
                    // through the serialsUpdated observer, and after the last page nothing is asked.
                    viewModel.getAllSerials()
                }
            }
        })

        btnBack.setTvFocusableChange()
        // Back goes through onBackPressed, so an active age filter is cleared before the activity
        // can close.
        btnBack.setRalvevelClickListener { onBackPressed() }
        ageRangeHolder_2_5.setTvFocusableChange()
        // Each age click handler toggles. Clicking the range that is already selected clears the
        // filter: it restores every loaded serial from collectionItems, clears the three icon
        // backgrounds, restores the list's top margin and hides the triangles. Any other click
        // filters through onAgeRangeClick.
        ageRangeHolder_2_5.setRalvevelClickListener {
            isAgeRangeInitialized = true
            if (selectedAgeRange == AgeRange.AGE_2_5) {
                selectedAgeRange = AgeRange.NONE
                collectionAdapter.clear()
                collectionAdapter.addAll(collectionItems)
                imageAgaRange_6_9.background = getDrawable(R.color.transparent)
                imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
                imageAgaRange_2_5.background = getDrawable(R.color.transparent)
                changeCollectionListTopMargin(false)
                triangle_10.gone()
                triangle_2.gone()
                triangle_6.gone()

            } else {
                // The matching banner holder, not the clicked holder, is passed as the view that
                // gets the rounded highlight.
                onAgeRangeClick(
                    AgeRange.AGE_2_5,
                    bannerAgeRangeHolder_2_5
                )

                triangle_2.gone()
                triangle_6.gone()
                triangle_10.gone()
            }

        }
        ageRangeHolder_10_plus.setTvFocusableChange()
        // Same toggle as the 2–5 holder, for the 10+ range, highlighting
        // bannerAgeRangeHolder_10_plus.
        ageRangeHolder_10_plus.setRalvevelClickListener {
            isAgeRangeInitialized = true
            if (selectedAgeRange == AgeRange.AGE_10_PLUS) {
                selectedAgeRange = AgeRange.NONE
                collectionAdapter.clear()
                collectionAdapter.addAll(collectionItems)
                imageAgaRange_6_9.background = getDrawable(R.color.transparent)
                imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
                imageAgaRange_2_5.background = getDrawable(R.color.transparent)
                changeCollectionListTopMargin(false)
                triangle_10.gone()
                triangle_2.gone()
                triangle_6.gone()
            } else {
                onAgeRangeClick(
                    AgeRange.AGE_10_PLUS,
                    bannerAgeRangeHolder_10_plus
                )
                triangle_2.gone()
                triangle_6.gone()
                triangle_10.gone()
            }
        }
        ageRangeHolder_6_9.setTvFocusableChange()
        // Same toggle for the 6–9 range, highlighting bannerAgeRangeHolder_6_9.
        ageRangeHolder_6_9.setRalvevelClickListener {
            isAgeRangeInitialized = true
            if (selectedAgeRange == AgeRange.AGE_6_9) {
                selectedAgeRange = AgeRange.NONE
                collectionAdapter.clear()
                collectionAdapter.addAll(collectionItems)
                imageAgaRange_6_9.background = getDrawable(R.color.transparent)
                imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
                imageAgaRange_2_5.background = getDrawable(R.color.transparent)
                changeCollectionListTopMargin(false)
                triangle_10.gone()
                triangle_2.gone()
                triangle_6.gone()
            } else {
                onAgeRangeClick(
                    AgeRange.AGE_6_9,
                    bannerAgeRangeHolder_6_9
                )
                triangle_2.gone()
                triangle_6.gone()
                triangle_10.gone()
            }
        }
        bannerAgeRangeHolder_2_5.setTvFocusableChange()
        // Banner clicks follow the same toggle as the holders, and the banner itself is passed as
        // the highlighted view.
        bannerAgeRangeHolder_2_5.setRalvevelClickListener {
            isAgeRangeInitialized = true
            if (selectedAgeRange == AgeRange.AGE_2_5) {
                selectedAgeRange = AgeRange.NONE
                collectionAdapter.clear()
                collectionAdapter.addAll(collectionItems)
                imageAgaRange_6_9.background = getDrawable(R.color.transparent)
                imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
                imageAgaRange_2_5.background = getDrawable(R.color.transparent)
                changeCollectionListTopMargin(false)
                triangle_10.gone()
                triangle_2.gone()
                triangle_6.gone()
            } else {
                onAgeRangeClick(
                    AgeRange.AGE_2_5,
                    bannerAgeRangeHolder_2_5
                )
                val isLastItem =
                    gridLayoutManager.findLastCompletelyVisibleItemPosition() == collectionAdapter.itemCount - 1

                triangle_2.gone()
                triangle_6.gone()
                triangle_10.gone()


                // isLastItem is computed here only for this log line and does not start a page
                // load.
                Logger.d("DEBUG_TAG", "isLastItem $isLastItem")
            }
        }
        bannerAgeRangeHolder_6_9.setTvFocusableChange()
        // Toggle for the 6–9 banner, sharing selectedAgeRange with the 6–9 holder, so either one
        // can clear what the other set.
        bannerAgeRangeHolder_6_9.setRalvevelClickListener {
            isAgeRangeInitialized = true
            if (selectedAgeRange == AgeRange.AGE_6_9) {
                selectedAgeRange = AgeRange.NONE
                collectionAdapter.clear()
                collectionAdapter.addAll(collectionItems)
                imageAgaRange_6_9.background = getDrawable(R.color.transparent)
                imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
                imageAgaRange_2_5.background = getDrawable(R.color.transparent)
                changeCollectionListTopMargin(false)
                triangle_10.gone()
                triangle_2.gone()
                triangle_6.gone()
            } else {
                onAgeRangeClick(
                    AgeRange.AGE_6_9,
                    bannerAgeRangeHolder_6_9
                )
                triangle_2.gone()
                triangle_6.gone()
                triangle_10.gone()
            }

        }
        bannerAgeRangeHolder_10_plus.setTvFocusableChange()
        // Toggle for the 10+ banner, paired with the 10+ holder through selectedAgeRange.
        bannerAgeRangeHolder_10_plus.setRalvevelClickListener {
            isAgeRangeInitialized = true
            if (selectedAgeRange == AgeRange.AGE_10_PLUS) {
                selectedAgeRange = AgeRange.NONE
                collectionAdapter.clear()
                collectionAdapter.addAll(collectionItems)
                imageAgaRange_6_9.background = getDrawable(R.color.transparent)
                imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
                imageAgaRange_2_5.background = getDrawable(R.color.transparent)
                changeCollectionListTopMargin(false)
                triangle_10.gone()
                triangle_2.gone()
                triangle_6.gone()
            } else {
                onAgeRangeClick(
                    AgeRange.AGE_10_PLUS,
                    bannerAgeRangeHolder_10_plus
                )
                triangle_2.gone()
                triangle_6.gone()
                triangle_10.gone()
            }
        }



        collectionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var numScrolledY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isBannerTypeUI) return

                numScrolledY += dy
            }
        })

        // With reverseLayout true, a horizontal list places its first item at the right edge and
        // grows leftwards.
        val charactersLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        charactersList.layoutManager = charactersLayoutManager
        charactersList.itemAnimator = DefaultItemAnimator()
        charactersList.setHasFixedSize(true)
        // This placeholder adapter has no items and a no-op click. The charactersUpdated observer
        // replaces it with a new adapter.
        charactersList.adapter = CharactersAdapter(arrayListOf()) {
        }
        charactersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Logger.d("DEBUG_TAG", "dx $dx, dy $dy")
            }
        })

        // When the usage timer finishes, SplashActivity is opened with canBackPressed set to
        // false. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing SplashActivity
        // in the task, and this activity finishes itself.
        usageTimerViewModel.usageTimerIsFinished.observe(this, {
            if (it) {
                val intent = Intent(this, SplashActivity::class.java)
                intent.putExtra("canBackPressed", false)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        })

        viewModel.showRateDialog.observe(this) {
            if (it) {
                // The first callback opens the market page and records the don't-show date. The
                // second records a remember-me date, and the third records the don't-show date
                // without opening the market.
                DialogManager.showRateDialog(
                    this,
                    {
                        openAppPageInMarket()
                        viewModel.setDontShowDate()
                    },
                    {
                        viewModel.setRememberMeDate()
                    },
                    {
                        viewModel.setDontShowDate()
                    }
                )
            }
        }

        // A true value means the connection was lost (see BaseViewModel.internetConnection): the
        // offline dialog is shown, whose retry calls the serials loader again.
        viewModel.internetConnection.observe(this, SearchObserver1(this, 1))

        viewModel.loading.observe(this) {
            // loadingView is read with a safe call, and only a true value makes it visible; false
            // or null hides it.
            loadingView?.let { idleProgress ->
                idleProgress.isVisible = it == true
            }
        }

        // EventObserver hands each update over once, so the same list is never added to the
        // adapter twice by this observer.
        viewModel.serialsUpdated.observe(this, object : EventObserver<MutableList<SerialModel>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onEventUnhandled(content: MutableList<SerialModel>?) {
                collectionLoading.gone()

                // Each page is appended to the backup list so it keeps every loaded serial; a null
                // content adds nothing.
                content?.let { collectionItems.addAll(it) }
                // While a range is selected, the adapter is rebuilt from the whole backup, so
                // matches from the new page join the filtered grid. For example, with 20 serials
                // loaded and a new page of 20, collectionItems grows to 40 and the adapter is
                // cleared and refilled from the result of filtering all 40.
                if (selectedAgeRange == AgeRange.NONE) {
                    collectionAdapter.addAll(content.orEmpty())
                } else {
                    collectionAdapter.clear()
                    collectionAdapter.addAll(CommandUtil.fetchVideosByAgeRanges(collectionItems, selectedAgeRange))
                }

                // A full refresh follows both the append path and the clear-and-refill path.
                collectionAdapter.notifyDataSetChanged()

                // The age holders appear only when this boolean resource is true. The check runs
                // on every page, not just once.
                val ageRangeVisibility =
                    resources.getBoolean(R.bool.isAgeRangeFragmentVisibility)

                if (ageRangeVisibility) {
                    ageRangeHolder_2_5.show()
                    ageRangeHolder_6_9.show()
                    ageRangeHolder_10_plus.show()
                }
                // The tutorial broadcast needs a non-empty page and the view model's
                // showOnBoarding flag. The view model is told the step was shown right after the
                // broadcast is sent.
                if (content?.isNotEmpty() == true && viewModel.showOnBoarding) {
                    sendBroadcast(Intent(TutorialReceiver.ACTION_RECEIVE_TUTORIAL))
                    viewModel.setOnBoardStep1Shown()
                }
            }
        })
        viewModel.charactersUpdated.observe(this, object : EventObserver<MutableList<CharacterModel>>() {
            override fun onEventUnhandled(content: MutableList<CharacterModel>?) {
                // Every update installs a new adapter over a fresh mutable copy of the content,
                // and null content becomes an empty list. The view is looked up by id, not through
                // the synthetic property.
                findViewById<RecyclerView>(R.id.charactersList).adapter = CharactersAdapter(
                    content?.toCollection(mutableListOf()) ?: mutableListOf(), {
                        // A character opens the list of its videos.
                        GridVideoListActivity.showCharacterVideosActivity(this@CollectionActivity, it.title)
                    })
            }
        })
        viewModel.hasAnyCharacter.observe(this) {
            if (it) {
            }
        }

        viewModel.serialEmptyState.observe(this, object : EventObserver<EmptyStateCause>() {
            override fun onEventUnhandled(valueRemoved: EmptyStateCause?) {
                // The cause is not inspected, so every cause shows the same empty view, whose
                // button closes the activity.
                collectionNoData.setData(
                    R.drawable.ic_no_video,
                    R.string.empty_collection,
                    R.string.okay,
                    {
                        finish()
                    },
                    null
                )
                collectionNoData.show()
            }
        })

        viewModel.noVideosFound.observe(this, object : EventObserver<Boolean>() {
            override fun onEventUnhandled(valueRemoved: Boolean?) {
                // The view model starts this value at false; only true means no videos were found.
                if (valueRemoved != true) return
                // Here the button instead hides the empty view and asks the view model for serials
                // again.
                collectionNoData.buttonClickListener = View.OnClickListener {
                    collectionNoData.hide()
                    viewModel.getAllSerials()
                }
                collectionNoData.show()
            }
        })
    }

    // With a filter active, back only restores the full list and the unfiltered look, so it takes
    // a second back press to leave.
    override fun onBackPressed() {
        if (selectedAgeRange != AgeRange.NONE) {
            selectedAgeRange = AgeRange.NONE
            collectionAdapter.clear()
            collectionAdapter.addAll(collectionItems)
            imageAgaRange_2_5.background = getDrawable(R.color.transparent)
            imageAgaRange_6_9.background = getDrawable(R.color.transparent)
            imageAgaRange_10_plus.background = getDrawable(R.color.transparent)
            changeCollectionListTopMargin(false)
            triangle_10.gone()
            triangle_2.gone()
            triangle_6.gone()
        } else {
            super.onBackPressed()
        }

    }

    override fun onPause() {
        super.onPause()
        Logger.d("tst", "onPause collection")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("tst", "onResume collection")
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only these two levels are handled here; any other level goes only to super. MODERATE
        // passes the level to Glide's request manager for this activity, and COMPLETE clears
        // Glide's memory cache.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> GlideApp.with(this)
                .onTrimMemory(level)
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE ->  // Release as much memory as the process can.
                GlideApp.get(this).clearMemory()
        }
    }

    // Picks and animates the triangle for the range and removes the list's top margin. It then
    // stores the range, replaces the adapter content with what CommandUtil.fetchVideosByAgeRanges
    // returns for the full backup, and gives the passed view the rounded highlight. Filtering
    // always starts from collectionItems, so switching ranges never narrows an already filtered
    // list.
    private fun onAgeRangeClick(
        age_range: AgeRange,
        selected_image: FrameLayout
    ) {

        val animation = AnimationUtils.loadAnimation(this, R.anim.collection_fragment_anim)
        val triangle: ImageView = when (age_range) {
            AgeRange.AGE_2_5 -> triangle_2
            AgeRange.AGE_6_9 -> triangle_6
            AgeRange.AGE_10_PLUS -> triangle_10
            else -> triangle_2
        }
        triangle.show()
        triangle.startAnimation(animation)

        changeCollectionListTopMargin(true)

        selectedAgeRange = age_range
        collectionAdapter.clear()
        collectionAdapter.addAll(CommandUtil.fetchVideosByAgeRanges(collectionItems, age_range))
        selected_image.background =
            getDrawable(R.drawable.round_ageranges_iconbg_50)
    }

    // True removes the top margin so the list sits right under the selected banner. False restores
    // margin_padding_normal, read as float pixels and truncated by toInt, so 8.75 px becomes 8 px.
    fun changeCollectionListTopMargin(hasBanner: Boolean) {
        if (hasBanner) {
            collectionList.setMargins(topMarginPx = 0)
        } else {
            collectionList.setMargins(
                topMarginPx = resources.getDimension(R.dimen.margin_padding_normal).toInt()
            )
        }
    }

}
