package ir.ralvevel.app.view.activity

import android.net.Uri
import ir.ralvevel.app.util.extension.openUrlInBrowser

class PlayVideoActivityOpenLinkObserver(private val owner: PlayVideoActivity) : (String?) -> Unit {
  override fun invoke(it: String?) {
    it ?: return
    if (it.isEmpty()) return
    with(owner) {
      // Links containing this host stay in the app as deep links; any others open in the browser.
      if (it.contains("videoapp.example"))
        handleDeepLink(it, Uri.parse(it)) {}
      else
        openUrlInBrowser(it)
    }
  }
}
