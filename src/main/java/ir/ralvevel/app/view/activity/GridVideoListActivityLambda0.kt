package ir.ralvevel.app.view.activity

import android.view.View

import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.hide
import ir.ralvevel.app.view.widget.FullScreenNoData

/**
 * Retry of the video list: hides the full-screen error state and asks for the list again.
 */
class GridVideoListActivityLambda0(private val activity: GridVideoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<FullScreenNoData>(R.id.videoFullScreenNoData).hide()
        activity.viewModel.getVideoList()
    }
}
