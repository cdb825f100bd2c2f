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
import ir.ralvevel.app.R
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.dialog.PaymentQrCodeDialog
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

/**
 * The payment page: opens viewModel.paymentOrderId. A link that is not a web page is the app's own
 * return link, so the payment is over: the link goes to the app and the subscription screen closes.
 * The same link also shows as a QR code, to pay on a phone.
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
        val page = inflater.inflate(R.layout.fragment_payment_web_view, container, false)
        val webView = page.findViewById<WebView>(R.id.paymentWebView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                open(view, request.url.toString())
        }
        page.findViewById<View>(R.id.btnPaymentQrCode).setRalvevelClickListener {
            viewModel.selectedPlan?.let { plan ->
                DialogManager.showDialogFragment(requireActivity(), PaymentQrCodeDialog().setValues(viewModel.paymentOrderId.orEmpty(), plan))
            }
        }
        open(webView, viewModel.paymentOrderId.orEmpty())
        return page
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
