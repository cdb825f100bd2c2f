/*
 * Handles observed values for four screens picked by classId. It toggles MainActivity's
 * usage-timer lock view, appends a page of SerialModel items to CollectionActivity, clears the
 * SearchActivity result grid and updates SingleVideoActivity after a download. The collection
 * branch relies on state the activity keeps between calls: the accumulated item list, a flag for
 * one-time setup, the banner mode and the selected age range. Each branch casts target and value,
 * so classId must match the activity passed in.
 */
package ir.ralvevel.app.view.activity

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import ir.ralvevel.app.R
import ir.ralvevel.app.model.SerialModel
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.CollectionListAdapter
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.SingleVideoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer shared by several screens; [classId] selects which screen's handler runs.
 */
public class MainActivityExternalSyntheticLambda2(activity: BaseActivity?, @JvmField val classId: Int) : Observer<Any?> {

    /**
     * Kept as Any? so one class can serve several activity types; each branch casts it back.
     */
    @JvmField
    val target: Any? = activity

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                val isFinished = value as Boolean
                // true shows the lock view and false hides it, so the view follows the latest
                // value.
                if (isFinished) {
                    activity.findViewById<View>(R.id.usageTimerLockView).show()
                } else {
                    activity.findViewById<View>(R.id.usageTimerLockView).gone()
                }
            }
            1 -> {
                val activity = target as CollectionActivity
                @Suppress("UNCHECKED_CAST")
                val videos = value as List<SerialModel>
                // Every page is added to collectionItems whatever age range is selected, so that
                // list holds all items while the adapter may get only a filtered subset.
                activity.collectionItems.addAll(videos)
                // Setup runs once, on the first non-empty page; an empty first page puts it off
                // until a later delivery.
                if (videos.isNotEmpty() && !activity.isAgeRangeInitialized) {
                    // Dispatchers.Main posts the coroutine, so loadBanner runs after this observer
                    // returns, and lifecycleScope cancels it if the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.loadBanner()
                    }
                    // The banner holders and the plain holders never show together: one set of
                    // three is shown and the other hidden, and the view model is told which mode
                    // was entered.
                    if (!activity.isBannerTypeUI) {
                        activity.viewModel.enterCollectionActivityNotBanner()
                        activity.findViewById<ConstraintLayout>(R.id.bannerAgeRangeHolder_2_5).gone()
                        activity.findViewById<ConstraintLayout>(R.id.bannerAgeRangeHolder_6_9).gone()
                        activity.findViewById<ConstraintLayout>(R.id.bannerAgeRangeHolder_10_plus).gone()
                        activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_2_5).show()
                        activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_6_9).show()
                        activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_10_plus).show()
                    } else {
                        activity.viewModel.enterCollectionActivityBanner()
                        activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_2_5).gone()
                        activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_6_9).gone()
                        activity.findViewById<ConstraintLayout>(R.id.ageRangeHolder_10_plus).gone()
                        activity.findViewById<ConstraintLayout>(R.id.bannerAgeRangeHolder_2_5).show()
                        activity.findViewById<ConstraintLayout>(R.id.bannerAgeRangeHolder_6_9).show()
                        activity.findViewById<ConstraintLayout>(R.id.bannerAgeRangeHolder_10_plus).show()
                    }
                    // Set after the holders are arranged, so later pages skip this block.
                    activity.isAgeRangeInitialized = true
                }
                // With no range selected the whole page goes to the list's adapter; if none is
                // attached yet, the page is kept only in collectionItems.
                if (activity.selectedAgeRange == CollectionActivity.AgeRange.NONE) {
                    val adapter = activity.findViewById<RecyclerView>(R.id.collectionList).adapter
                    if (adapter != null) {
                        (adapter as CollectionListAdapter).addAll(videos)
                    }
                } else {
                    // Keep only the items matching the selected age range
                    val filteredList = ArrayList<SerialModel>()
                    // Ranges are half-open: an item with ageRange 5 passes AGE_2_5, 6 passes
                    // AGE_6_9, 12 passes AGE_10_PLUS, and 1 passes none.
                    when (activity.selectedAgeRange) {
                        CollectionActivity.AgeRange.AGE_2_5 -> {
                            for (serialModel in videos) {
                                val ageRange = serialModel.ageRange
                                if (2 <= ageRange && ageRange < 6) {
                                    filteredList.add(serialModel)
                                }
                            }
                        }
                        CollectionActivity.AgeRange.AGE_6_9 -> {
                            for (serialModel in videos) {
                                val ageRange = serialModel.ageRange
                                if (6 <= ageRange && ageRange < 10) {
                                    filteredList.add(serialModel)
                                }
                            }
                        }
                        CollectionActivity.AgeRange.AGE_10_PLUS -> {
                            for (serialModel in videos) {
                                if (serialModel.ageRange >= 10) {
                                    filteredList.add(serialModel)
                                }
                            }
                        }
                        else -> {}
                    }
                    // Uses the collectionAdapter field, not the RecyclerView's adapter as the NONE
                    // branch does; an empty filtered list is still passed to addAll.
                    activity.collectionAdapter.addAll(filteredList)
                }
            }
            2 -> {
                val activity = target as SearchActivity
                val clear = value as Boolean
                // Only true clears the grid; false keeps the results, and a missing adapter is
                // skipped.
                if (clear) {
                    val adapter = activity.findViewById<RecyclerView>(R.id.searchList).adapter
                    if (adapter != null) {
                        (adapter as GridVideoListAdapter).clear()
                    }
                }
            }
            else -> {
                val activity = target as SingleVideoActivity
                val isDownloaded = value as Boolean
                val viewModel: SingleVideoViewModel = activity.viewModel
                // Runs before the value is checked, so the view model gets its current videoModel
                // again whether or not the download succeeded.
                viewModel.setVideo(viewModel.videoModel)
                // The loading animation is hidden on both outcomes, and only true hides the
                // download button, switches to the playing state and shows the toast.
                activity.findViewById<LottieAnimationView>(R.id.downloadLoading).gone()
                if (isDownloaded) {
                    activity.findViewById<ImageButton>(R.id.downloadBtn).gone()
                    activity.setPlayingState()
                    Toaster.message(activity, R.string.video_downloaded_is_playing, 1, false)
                }
            }
        }
    }
}
