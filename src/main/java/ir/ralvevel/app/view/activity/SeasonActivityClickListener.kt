/*
 * Serves as a click listener in one of two roles, chosen by the class id. The owner is cast to
 * whichever type that id requires, so an owner that does not match its id fails with a class cast
 * exception on the first click.
 */
package ir.ralvevel.app.view.activity

import android.view.View
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions

class SeasonActivityClickListener(
    private val owner: Any,
    private val classId: Int
) : View.OnClickListener {
    // Id 0 reloads the season screen; any other id resets the audio track selection
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                // Does the same as SeasonReloadClickListener: it hides the empty state, then
                // reloads.
                val activity = owner as SeasonActivity
                activity.hideEmptyStateView()
                activity.viewModel.reloadData()
            }

            else -> {
                val adapter = owner as StyledPlayerControlView.AudioTrackSelectionAdapter
                val trackSelector = adapter.playerControlView.trackSelector
                if (trackSelector != null) {
                    // Clears the manual override for each renderer the adapter covers, then
                    // applies the rebuilt parameters once, so the track choice falls back to
                    // automatic.
                    var parametersBuilder = trackSelector.parameters.buildUpon()
                    for (index in adapter.rendererIndices) {
                        parametersBuilder =
                            parametersBuilder.clearSelectionOverrides(index?.toInt()!!)
                    }
                    Assertions.checkNotNull(adapter.playerControlView.trackSelector)
                        .setParameters(parametersBuilder)
                }
                // Position 1 of the settings list gets the "auto" label and the settings popup
                // closes, even when there is no track selector.
                adapter.playerControlView.settingsAdapter.setSubTextAtPosition(
                    1,
                    adapter.playerControlView.getResources().getString(R.string.exo_track_selection_auto)
                )
                adapter.playerControlView.settingsWindow.dismiss()
            }
        }
    }
}
