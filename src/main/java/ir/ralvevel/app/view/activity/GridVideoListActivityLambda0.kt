package ir.ralvevel.app.view.activity

import android.view.View

/**
 * Back action of the grid list's full-screen error view: leaves the screen.
 */
class GridVideoListActivityLambda0(private val activity: GridVideoListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
