package ir.ralvevel.app.view.activity

import android.view.View

/**
 * Back action of the grid list's full-screen error view: leaves the screen.
 */
class GridVideoListActivityNoDataBackClickListener(private val activity: GridVideoListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
