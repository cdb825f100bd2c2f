/*
 * Handles observed values for four screens picked by classId. It sets MainActivity's
 * background-music mute icon and the shared MusicManager flag, toggles DownloadVideoActivity's
 * usage-timer lock view, builds SeasonActivity's episode grid, and shows or fades
 * SingleVideoActivity's player controls. Each branch casts both the stored target and the value,
 * so classId must match both.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import ir.ralvevel.app.R
import ir.ralvevel.app.util.MusicManager
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.getListsGridSize
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.unFade
import ir.ralvevel.app.view.adapter.GridVideoListAdapter
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.RtlGridLayoutManager

/**
 * Observer shared by several screens; [classId] selects which screen's handler runs.
 */
public class MainActivityExternalSyntheticLambda3(activity: BaseActivity?, @JvmField val classId: Int) : Observer<Any?> {

    @JvmField
    val target: Any? = activity

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                val isMute = value as Boolean
                if (isMute) {
                    activity.findViewById<ImageButton>(R.id.playMute).setIcon(R.drawable.ic_mute_bg_song)
                    // Icon and MusicManager.backgroundMusicIsMute are set in each branch together,
                    // so the button and the shared flag agree.
                    MusicManager.backgroundMusicIsMute = true
                } else {
                    activity.findViewById<ImageButton>(R.id.playMute).setIcon(R.drawable.ic_play_bg_song)
                    MusicManager.backgroundMusicIsMute = false
                }
            }
            1 -> {
                val activity = target as DownloadVideoActivity
                val isFinished = value as Boolean
                if (isFinished) {
                    activity.findViewById<View>(R.id.usageTimerLockView).show()
                } else {
                    activity.findViewById<View>(R.id.usageTimerLockView).gone()
                }
            }
            2 -> {
                val activity = target as SeasonActivity
                // The element type is whatever GridVideoListAdapter expects
                @Suppress("UNCHECKED_CAST")
                val episodes = value as List<Nothing>
                // The column count feeds both the layout manager and the item width below.
                val listsGridSize = activity.getListsGridSize()
                val gridLayoutManager = RtlGridLayoutManager(activity, listsGridSize)
                // Each delivery replaces the layout manager, animator and adapter, so a new list
                // rebuilds the grid instead of being appended.
                activity.findViewById<RecyclerView>(R.id.seasonList).layoutManager = gridLayoutManager
                activity.findViewById<RecyclerView>(R.id.seasonList).itemAnimator = DefaultItemAnimator()
                activity.findViewById<RecyclerView>(R.id.seasonList).setHasFixedSize(true)
                // Width is the display width minus one normal margin per column, split evenly:
                // 1080 px, 3 columns and a 16 px margin give (1080 - 48) / 3 = 344 px, and integer
                // division drops any remainder.
                val itemWidth = (activity.windowManager.defaultDisplay.width -
                        activity.resources.getDimensionPixelSize(R.dimen.margin_padding_normal) * listsGridSize) / listsGridSize
                activity.findViewById<RecyclerView>(R.id.seasonList).adapter = GridVideoListAdapter(
                    itemWidth,
                    episodes,
                    EpisodeClickHandler(activity),
                    activity.viewModel.isSubscriptionActivated()
                )
            }
            else -> {
                val activity = target as SingleVideoActivity
                val controlsVisible = value as Boolean
                if (controlsVisible) {
                    activity.findViewById<ImageButton>(R.id.btnFullScreenToggle).show()
                    // The title reappears only for non-ad videos, while the hide branch fades it
                    // in every case.
                    if (!activity.viewModel.isAdVideo) {
                        activity.findViewById<TextView>(R.id.videoTitle).unFade()
                    }
                    activity.findViewById<ImageButton>(R.id.btnFullScreenToggle).unFade()
                    // The inner download button is shown only when the view model reports this
                    // type, yet the hide branch fades it even if it was never shown.
                    if (activity.viewModel.isMyketType()) {
                        activity.findViewById<ImageButton>(R.id.btnInnerDownload).show()
                        activity.findViewById<ImageButton>(R.id.btnInnerDownload).unFade()
                    }
                } else {
                    activity.findViewById<TextView>(R.id.videoTitle).fade()
                    activity.findViewById<ImageButton>(R.id.btnFullScreenToggle).fade()
                    activity.findViewById<ImageButton>(R.id.btnInnerDownload).fade()
                }
            }
        }
    }
}
