/*
 * Shows a films screen with a horizontal banner strip above a four-column film grid, both filled
 * from FilmsViewModel LiveData. onCreate wires everything in one pass: the usage timer lock, the
 * two lists and their adapters, and then observers for connection changes, banners, films,
 * empty-state causes, loading and the no-videos flag. The loading and noVideosFound observers each
 * read the other's current value, so the skeleton and the no-videos view end up right whichever
 * update arrives last. Error overlays offer a retry that hides the overlay and calls getAllFilms
 * again. handleDeepLink routes a banner link to the screen it names.
 */
package ir.ralvevel.app.view.activity

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import dagger.hilt.android.AndroidEntryPoint

import ir.selsatec.logger.Logger
import ir.ralvevel.app.R
import ir.ralvevel.app.model.EmptyStateCause
import ir.ralvevel.app.util.extension.GlideApp
import ir.ralvevel.app.util.extension.changeState
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.util.extension.initializeUsageTimerLocker
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.start
import ir.ralvevel.app.util.extension.stop
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.adapter.FilmBannerAdapter
import ir.ralvevel.app.view.adapter.FilmsAdapter
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.viewmodel.FilmsViewModel

import kotlinx.android.synthetic.main.activity_films.*

@AndroidEntryPoint
class FilmsActivity : Hilt_FilmsActivity(){
    // Scoped to this activity by the viewModels delegate, so the same instance survives
    // configuration changes. FilmsActivityExternalSyntheticLambda3 also reads it to retry loading.
    val viewModel by viewModels<FilmsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_films)
        // Both lock buttons are looked up inside usageTimerLockView, so this has to run after
        // setContentView.
        initializeUsageTimerLocker(
            renewalView = usageTimerLockView.findViewById<TextView>(R.id.renewalButton),
            exitView = usageTimerLockView.findViewById<TextView>(R.id.exitButton),
            onRenewalClick = FilmsActivityRenewalTimerAction(this),
            onExitClick = FilmsActivityExitTimerAction(this)
        )



        // reverseLayout is true, so the first banner sits at the right edge and the strip scrolls
        // from right to left.
        val bannerLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        bannersList.layoutManager = bannerLayoutManager
        bannersList.itemAnimator = DefaultItemAnimator()
        bannersList.adapter = FilmBannerAdapter(ArrayList(),
            onClick = FilmsActivityBannerClickAction(this)
        )



        // The cell width is the screen width minus two small margins for each of the four columns
        // and one xxNormal margin, split four ways. For example, 1080 px with 8 px and 24 px
        // margins gives (1080 - 64 - 24) / 4 = 248 px.
        val gridLayoutManager = RtlGridLayoutManager(this, 4)
        val size = (windowManager.defaultDisplay.width
                - resources.getDimensionPixelSize(R.dimen.margin_padding_small) * 2 * 4
                - resources.getDimensionPixelSize(R.dimen.margin_padding_xxNormal)) / 4
        filmsList.layoutManager = gridLayoutManager
        filmsList.itemAnimator = DefaultItemAnimator()
        filmsList.adapter = FilmsAdapter(size, ArrayList(), FilmsActivityFilmClickAction(this), this)

        filmsList.addOnScrollListener(FilmsActivityScrollListener(gridLayoutManager, this))

        // With no videos, the button uses finishAffinity to close this activity and those below it
        // with the same affinity, instead of taking a normal back step.
        btnBack.setRalvevelClickListener {
            if (viewModel.noVideosFound.value == true)
                this.finishAffinity()
            else onBackPressed()
        }

        // Shows the lock overlay only while it is still hidden, so repeated true values do nothing
        // more.
        usageTimerViewModel.usageTimerIsFinished.observe(this) {
            if (it && usageTimerLockView.isGone)
                usageTimerLockView.show()
        }

        viewModel.showRateDialog.observe(this) { data ->
            if (data) {
                DialogManager.showRateDialog(
                    this,
                    FilmsActivityMarketRateAction(this),
                    FilmsActivityRememberMeAction(this),
                    FilmsActivityDontShowAction(this)
                )
                // Clearing the value once the dialog is shown keeps it from showing again when
                // the activity is recreated.
                viewModel.showRateDialog.value = false
            }
        }



        // A true value means the connection was lost (see BaseViewModel.internetConnection).
        viewModel.internetConnection.observe(this) { internetDisconnected ->
            if (!internetDisconnected) {
                // Reloads on reconnect only when the grid is still empty, so films already on
                // screen are kept.
                val filmsAdapter = (filmsList.adapter as FilmsAdapter)
                if(filmsAdapter.itemCount == 0)
                    viewModel.getAllFilms("")
            } else {
                filmsNoData.setData(
                    icon = R.drawable.bg_connection_error_fullscreen,
                    title = R.string.error_no_network,
                    buttonText = R.string.retry,
                    buttonClickListener = {
                        hideEmptyState()
                        viewModel.getAllFilms("")
                    },
                    backClickListener = { startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
                )
                filmsNoData.show()
            }
        }

        viewModel.filmBanners.observe(this) {
            ((bannersList.adapter) as FilmBannerAdapter).addAll(it)
        }

        viewModel.films.observe(this) {
            ((filmsList.adapter) as FilmsAdapter).addAll(it)
        }
        // None hides the overlay and Internet shows the offline state with a settings button. Any
        // other cause, null included, shows the server-timeout state, whose second button closes
        // the screen.
        viewModel.filmEmptyState.observe(this) { emptyStateCode ->
            when (emptyStateCode) {
                EmptyStateCause.None -> hideEmptyState()
                EmptyStateCause.Internet -> {
                    filmsNoData.setData(
                        icon = R.drawable.bg_connection_error_fullscreen,
                        title = R.string.error_no_network,
                        buttonText = R.string.retry,
                        buttonClickListener = {
                            hideEmptyState()
                            viewModel.getAllFilms("")
                        },
                        backClickListener = { startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
                    )
                    filmsNoData.show()
                }
                else -> {
                    filmsNoData.setData(
                        icon = R.drawable.bg_server_error_fullscreen,
                        title = R.string.error_server_timeout,
                        buttonText = R.string.retry,
                        buttonClickListener = {
                            hideEmptyState()
                            viewModel.getAllFilms("")
                        },
                        backClickListener = {
                            finish()
                        }
                    )
                    filmsNoData.show()
                }
            }
        }
        val skeleton = findViewById<LottieAnimationView>(R.id.filmsLoading)
        // Ignored while the usage timer reports finished; a null timer value counts as not
        // finished.
        viewModel.loading.observe(this) { isVisible ->
            if(usageTimerViewModel.usageTimerIsFinished.value != true) {
                skeleton.changeState(isVisible)
                if(isVisible){
                    // The animation is started only while the no-videos view is hidden.
                    if(noVideosFound.isGone) skeleton.start()
                } else{
                    //loading false
                    if(viewModel.noVideosFound.value == true) {
                        // Loading has just ended with the no-videos flag already set, so this side
                        // shows the message; the noVideosFound observer covers the opposite order.
                        skeleton.stop()
                        noVideosFound.show()
                    }
                }
            }
        }

        viewModel.noVideosFound.observe(this) { noVideo ->
            if (noVideo) {
                // Shows the message only once loading has ended. A null loading value does not
                // count, and in that case the loading observer shows the message when loading
                // turns false.
                if (viewModel.loading.value == false) {
                    skeleton.stop()
                    noVideosFound.show()
                }
                // When films were loaded earlier, the button shows a back icon rather than the
                // close icon.
                if (viewModel.films.value.isNullOrEmpty().not()) {
                    btnBack.setIcon(R.drawable.ic_back_button)
                }
            } else {
                //not empty
                viewModel.hasMoreFilms = true
                // Films exist, so the no-videos view is hidden, the skeleton is stopped and the
                // button switches to the close icon.
                noVideosFound.gone()
                skeleton.stop()
                btnBack.setIcon(R.drawable.ic_close)
            }
        }

    }

    // Opens the screen a banner deep link points to; the id comes from the last part of the
    // "redirectUrl" query parameter or, when that parameter is absent, from the last path segment.
    fun handleDeepLink(link: String, uri: Uri?) {
        // For example, a redirectUrl value of films/42 gives 42, and a value with no slash is used
        // whole. A null uri gives null.
        fun linkedId(): String? =
            uri?.getQueryParameter("redirectUrl")?.substringAfterLast('/') ?: uri?.lastPathSegment

        // Matching ignores case, and only the first matching branch runs. So users/subscription
        // must come before the broader subscription check, and a link naming both films and
        // episodes opens the video.
        when {
            link.contains("users/subscription", true) -> {
                // A missing or non-numeric id is logged and leaves subscriptionId null, but the
                // subscription screen still opens.
                var subscriptionId: Long? = null
                linkedId()?.let {
                    try {
                        subscriptionId = it.toLong()
                    } catch (e: NumberFormatException) {
                        Logger.e(e)
                    }
                }
                SubscriptionActivity.showSubscription(this, "app://app.example/subscription", subscriptionId)
            }
            // other subscription links are not handled here
            link.contains("subscription", true) -> {}
            // A null id does nothing, while a non-numeric id closes this screen instead of opening
            // the video.
            link.contains("films", true) -> linkedId()?.let {
                try {
                    SingleVideoActivity.showVideo(this, it.toLong())
                } catch (e: NumberFormatException) {
                    finish()
                }
            }
            // Episodes links go through showSeason and seasons links below go through showSerial;
            // both close this screen on a non-numeric id.
            link.contains("episodes", true) -> linkedId()?.let {
                try {
                    SeasonActivity.showSeason(this, it.toLong())
                } catch (e: NumberFormatException) {
                    finish()
                }
            }
            link.contains("seasons", true) -> linkedId()?.let {
                try {
                    SeasonActivity.showSerial(this, it.toLong())
                } catch (e: NumberFormatException) {
                    finish()
                }
            }
            // Needs no id. A link matching none of these words is ignored.
            link.contains("profile", true) -> ProfileActivity.showProfile(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Every retry button calls this before reloading, and so does the None empty-state cause.
    fun hideEmptyState() {
        filmsNoData.hide()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Moderate pressure is passed to Glide's request manager for this activity, and complete
        // pressure clears Glide's memory cache. Other levels are left to the superclass.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_MODERATE -> GlideApp.with(this).onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE)
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> GlideApp.get(this).clearMemory()
        }
    }



    companion object {
        fun showMoviesActivity(
            context: Context) {
            context.startActivity(Intent(context, FilmsActivity::class.java))
        }

    }
}
