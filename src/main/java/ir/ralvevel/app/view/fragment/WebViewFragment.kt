package ir.ralvevel.app.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

/**
 * The payment page: opens viewModel.paymentOrderId. A link that is not a web page is the app's own
 * return link, so the payment is over: the link goes to the app and the subscription screen closes.
 */
class WebViewFragment : BaseFragment() {

    lateinit var viewModel: SubscriptionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity()).get(SubscriptionViewModel::class.java)
        // The page takes over from the wait for the payment address.
        viewModel.stopLoading()
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                open(view, request.url.toString())
        }
        open(webView, viewModel.paymentOrderId.orEmpty())
        return webView
    }

    /**
     * Loads a web page in the view; any other link is the gateway's return to the app, handed to the
     * system (which opens the screen that takes it) as the subscription screen closes.
     */
    private fun open(webView: WebView, url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            requireActivity().finish()
        }
        return true
    }

    override fun fragmentTag(): String {
        return "WebViewFragment"
    }
}
