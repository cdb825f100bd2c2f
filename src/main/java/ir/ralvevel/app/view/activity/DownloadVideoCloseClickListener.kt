/*
 * Closes the download video screen by finishing its activity on any click.
 */
package ir.ralvevel.app.view.activity

import android.view.View

class DownloadVideoCloseClickListener(private val activity: DownloadVideoActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        activity.finish()
    }
}
