/*
 * Shows favourite videos in a one-column list, with a placeholder when there are none and a
 * loading indicator driven by the view model. onCreate sets up the adapter before it observes the
 * view model's loading, list and error streams, so the adapter cast in the list observer finds a
 * FavouritesVideoAdapter. Each onResume asks the view model to fetch favourites again. Item taps
 * open the video, and remove taps go through a dialog whose callback asks the view model to remove
 * the entry.
 */
package ir.ralvevel.app.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.ActivityFavouritesBinding
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.app.util.removeSystemUi
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.adapter.FavouritesVideoAdapter
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.widget.RtlGridLayoutManager
import ir.ralvevel.app.view.widget.Toaster
import ir.ralvevel.app.viewmodel.FavouritesViewModel
import java.util.ArrayList

@AndroidEntryPoint
class FavouritesActivity : Hilt_FavouritesActivity() {

    lateinit var binding: ActivityFavouritesBinding

    val viewModel by viewModels<FavouritesViewModel>()

    companion object {

        // Starts the activity with a plain Intent that carries no extras.
        fun openFavouritesActivity(context: Context) {
            context.startActivity(Intent(context, FavouritesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.titleTextView.text = getString(R.string.activity_favourites_title)
        // Must run before the observers below are registered, because the list observer casts the
        // adapter set here.
        initRecyclerView()

        binding.toolBar.backButton.setRalvevelClickListener {
            finish()
        }

        viewModel.loading.observe(this@FavouritesActivity) { loading ->
            if (loading) binding.favouriteLoading.show() else
                binding.favouriteLoading.gone()
        }

        viewModel.favouritesVideos.observe(this@FavouritesActivity) { favourites ->
            if (favourites.isNotEmpty()) {
                binding.noFavouritesHolder.gone()
                binding.noFavouritesImageView.gone()
                binding.noFavouritesDataTextView.gone()
                binding.favouritesRecyclerView.show()
                (binding.favouritesRecyclerView.adapter as FavouritesVideoAdapter)
                    .updateFavouritesListItems(favourites)
            } else {
                binding.noFavouritesHolder.show()
                binding.noFavouritesImageView.show()
                binding.noFavouritesDataTextView.show()
                binding.favouritesRecyclerView.gone()
            }
        }

        viewModel.errorEvent.observe(this@FavouritesActivity) {
            Toaster.error(this@FavouritesActivity, it.text)
        }
    }

    private fun initRecyclerView() {
        // A span count of 1 with vertical orientation makes the grid a single-column list.
        binding.favouritesRecyclerView.layoutManager =
            RtlGridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        binding.favouritesRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.favouritesRecyclerView.setHasFixedSize(true)
        binding.favouritesRecyclerView.adapter = FavouritesVideoAdapter(
            objects = ArrayList(),
            onItemClick = { video, _ ->
                SingleVideoActivity.showVideo(this, video.toPresentation())
            },
            onRemoveClick = { video, _ ->
                DialogManager.showUnFavDialog(
                    this,
                    video.thumbnail
                ) {
                    // Removal needs both entityId and postId. It runs only from the lambda handed
                    // to the dialog, never directly from the tap.
                    viewModel.removeFromFavourites(video.entityId, video.postId)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in onCreate refreshes the list each time the activity
        // returns to the foreground, for example after SingleVideoActivity closes.
        viewModel.getFavourites()
        window.removeSystemUi()
    }
}
