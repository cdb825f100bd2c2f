/*
 * Shows the seasons or episodes of a serial or of a single season, chosen by which id extra the
 * launching intent carries. onCreate reads the extras and starts loading through SeasonViewModel,
 * then wires up the list, the back button and the usage-timer lock. It then observes the view
 * model's live data to toggle the loader, the empty state and the title, and to close the screen.
 * The companion launchers build those intents; the title extra is optional, and when it is missing
 * or blank the view model is asked to fetch one. onResume rechecks the subscription time on each
 * return.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.model.SeasonModel
import ir.ralvevel.app.util.extension.fade
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.adapter.SerialsSeasonAdapter
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.view.widget.NoData
import ir.ralvevel.app.viewmodel.SeasonViewModel

@AndroidEntryPoint
class SeasonActivity : Hilt_SeasonActivity() {
    /**
     * Public so that the click handlers and listeners in this package can reach it through the
     * activity.
     */
    val viewModel: SeasonViewModel by viewModels()
    /**
     * Does not call super, so back always goes through showMainActivity; the on-screen back button
     * routes here too.
     */
    override fun onBackPressed() {
        showMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_season)
        // Set before the id branches so that the blank-title checks below can tell whether a fetch
        // is needed; a missing extra leaves it null.
        viewModel.title.value = intent.extras?.getString("title_extra")
        intent.extras?.let { token ->
            if (token.containsKey("serial_id_extra")) {
                viewModel.setSerialIdAndLoadSeasons(token.getLong("serial_id_extra"))
                if (viewModel.title.value.isNullOrBlank()) {
                    viewModel.getTitle(token.getLong("serial_id_extra"))
                }
            } else if (token.containsKey("season_id_extra")) {
                viewModel.setSeasonIdAndLoadSeasons(token.getLong("season_id_extra"))
                if (viewModel.title.value.isNullOrBlank()) {
                    viewModel.getTitle(token.getLong("season_id_extra"))
                }
            }
        }
        // Both buttons live inside the included lock view, so they are looked up through it rather
        // than from the activity root.
        val renewalButton = findViewById<View>(R.id.usageTimerLockView)
            .findViewById<TextView>(R.id.renewalButton)
        val exitButton = findViewById<View>(R.id.usageTimerLockView)
            .findViewById<TextView>(R.id.exitButton)
        initializeUsageTimerLocker(renewalButton, exitButton,
            onRenewalClick = { usageTimerViewModel.clickOnRenewalTimerDialog() },
            onExitClick = { usageTimerViewModel.clickOnExitTimerDialog() }
        )
        // Gives the empty-state view its icon and message now, before any data arrives.
        findViewById<NoData>(R.id.seasonNoData)
            .setData(R.drawable.ic_no_video, R.string.season_not_found_error)
        // A title supplied as an extra is drawn here and again by the title observer below; both
        // prefix it with ". ".
        if (!viewModel.title.value.isNullOrBlank()) {
            val title = findViewById<TextView>(R.id.txtTitle)
            title.text = ". " + viewModel.title.value
        }
        // Uses a vertical list; fixed size tells RecyclerView that adapter changes do not alter
        // its own size, so it can skip a full re-layout.
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.seasonList)
            .layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.seasonList)
            .itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.seasonList)
            .setHasFixedSize(true)
        // The adapter starts with an empty list; a click logs the video's title and type, then
        // opens the video.
        findViewById<RecyclerView>(R.id.seasonList).adapter = SerialsSeasonAdapter(
            objects = ArrayList<SeasonModel>(),
            onClick = { video ->
                viewModel.sendClickOnVideo(video.title, video.type)
                SingleVideoActivity.showVideo(this, video)
            }
        )
        val btnBack = findViewById<ImageButton>(R.id.btnBack)
        btnBack.setRalvevelClickListener { onBackPressed() }
        // Closes the screen once the usage timer reports that time has run out.
        usageTimerViewModel.usageTimerIsFinished.observe(this,
            Observer { needToClose -> if (needToClose) this@SeasonActivity.finish() })
        viewModel.loading.observe(this, Observer { loading -> findViewById<FrameLayout>(R.id.loader).isVisible = loading }
        )
        viewModel.newSeasons.observe(this, MainActivityObserver15(this, 1))
        viewModel.seasons.observe(this, MainActivityObserver16(this, 1))
        viewModel.episodes.observe(this, MainActivityExternalSyntheticLambda3(this, 2))
        // Once a subscription becomes active, the empty-state view fades out.
        viewModel.subscriptionActivated.observe(this,
            Observer { activated -> if (activated) hideEmptyStateView() })
        viewModel.videosEmptyState.observe(this, MainActivityObserver9(this, 2))
        viewModel.errorEvent.observe(this, MainActivityExternalSyntheticLambda18(this, 1))
        // A null or blank title hides the header; otherwise it is shown with a ". " prefix, so
        // "Winter" becomes ". Winter".
        viewModel.title.observe(this, Observer { title ->
            if (title.isNullOrBlank()) findViewById<TextView>(R.id.txtTitle)
                .visibility = View.GONE else findViewById<TextView>(R.id.txtTitle).apply {
                visibility = View.VISIBLE
                text = ". " + title
            }
        })
        viewModel.needToCloseActivity.observe(this, Observer { needToClose -> if (needToClose) finish() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the subscription end time is rechecked
        // after the user returns from another screen.
        viewModel.getSubscriptionTimeEnds()
    }

    /**
     * Called when a subscription activates and before a reload.
     */
    fun hideEmptyStateView() {
        findViewById<NoData>(R.id.seasonNoData).fade()
    }

    companion object {
        /**
         * The four launchers differ only in which id extra they set and whether a title is
         * included.
         */
        fun showSeason(context: Context, seasonId: Long, title: String) {
            val explicitIntent = Intent(context, SeasonActivity::class.java)
            explicitIntent.putExtra("season_id_extra", seasonId)
            explicitIntent.putExtra("title_extra", title)
            context.startActivity(explicitIntent)
        }

        fun showSerial(context: Context, serialId: Long, title: String) {
            val explicitIntent = Intent(context, SeasonActivity::class.java)
            explicitIntent.putExtra("serial_id_extra", serialId)
            explicitIntent.putExtra("title_extra", title)
            context.startActivity(explicitIntent)
        }

        /**
         * Without a title, onCreate asks the view model to fetch one by id.
         */
        fun showSeason(context: Context, seasonId: Long) {
            val explicitIntent = Intent(context, SeasonActivity::class.java)
            explicitIntent.putExtra("season_id_extra", seasonId)
            context.startActivity(explicitIntent)
        }

        fun showSerial(context: Context, serialId: Long) {
            val explicitIntent = Intent(context, SeasonActivity::class.java)
            explicitIntent.putExtra("serial_id_extra", serialId)
            context.startActivity(explicitIntent)
        }
    }
}
