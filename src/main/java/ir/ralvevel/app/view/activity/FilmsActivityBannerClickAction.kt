package ir.ralvevel.app.view.activity

import android.net.Uri

import ir.ralvevel.app.model.FilmBannerModel
import ir.ralvevel.app.util.extension.hasHost
import ir.ralvevel.app.util.extension.openUrlInBrowser

/**
 * The click is reported even if the banner has no link. A null or empty link does nothing further.
 */
class FilmsActivityBannerClickAction(private val activity: FilmsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws if the item is not a FilmBannerModel.
        p1 as FilmBannerModel
        activity.viewModel.sendClickOnFilmBanner()
        val link = p1.link
        if (link?.isEmpty() == false) {
            // Links to the app's own host are handled in-app, others open in the browser
            if (link.hasHost("app-links.example"))
                activity.handleDeepLink(link, Uri.parse(link))
            else
                activity.openUrlInBrowser(link)
        }

    }

}
