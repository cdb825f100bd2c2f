/*
 * Drives the subscription screens end to end through AppDriver: each test logs a child in, opens
 * the premium page and its plan list, then acts on plans, vouchers and payment. Payment runs
 * through the gateway page loaded in a WebView; the tests read the return link the backend gives
 * for that page and pass it to the web view's client, then launch whichever activity the resulting
 * intent resolves to. Helpers build on each other in a fixed order: openSubscription, then
 * openPlans, then payPage, then gatewayReturn.
 */
package ir.ralvevel.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.bririria.customqrgenerator.vector.QrCodeDrawable
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.PurchaseHistoryActivity
import ir.ralvevel.app.view.activity.SingleVideoActivity
import ir.ralvevel.app.view.activity.SubscriptionActivity
import ir.ralvevel.app.view.dialog.NeedPremiumDialog
import ir.ralvevel.app.view.dialog.PaymentQrCodeDialog
import ir.ralvevel.app.view.dialog.ReservationDialog
import ir.ralvevel.app.view.fragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Subscriptions from the main screen's premium button: the plans, a voucher, paying through the
 * gateway stand-in (which never pays), the payment return deep link, the purchase history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionTest {
    @After
    fun quiet() = AppDriver.quiet()

    @Test
    fun plansShow() {
        // loginChild() with no arguments uses AppDriver's default child, whose subscription state
        // no test here changes.
        val sub = openPlans(AppDriver.loginChild())
        val shown = AppDriver.texts(sub.window.decorView)
        // The shown texts are the failure message, so a failed check prints what the screen held.
        assertTrue(shown.toString(), listOf("One month", "Three months", "One year").all { it in shown })
        // the catalogue's prices are in rials, shown in tomans
        assertTrue(shown.toString(), "49000 toman" in shown)
    }

    @Test
    fun knownVoucherDiscountsThePricesAndAnEmptyOneIsNotSent() {
        val sub = openPlans(AppDriver.loginChild())
        // With the field still empty the tap only toasts; the delete button staying gone shows no
        // voucher was set.
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        assertEquals("Enter a voucher code.", AppDriver.toast())
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btn_delete_voucher).visibility)

        sub.findViewById<EditText>(R.id.edt_voucher).setText("KIDS20")
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        // The delete button appears only once a voucher is accepted; idle then lets the list
        // rebind with the new prices before its texts are read.
        AppDriver.waitUntil("the voucher") { sub.findViewById<View>(R.id.btn_delete_voucher).visibility == View.VISIBLE }
        AppDriver.idle()
        assertEquals("Voucher applied.", AppDriver.toast())
        val shown = AppDriver.texts(sub.window.decorView)
        // 20% off 49000 toman, the old price struck through beside it
        assertTrue(shown.toString(), "39200 toman" in shown && "49000 toman" in shown)
        // the invoice of "Three months": 103,200 toman and its 10 % tax, what the gateway charges (1,135,200 rial)
        AppDriver.click(sub.findViewById<RecyclerView>(R.id.subscriptionsList).findViewHolderForAdapterPosition(1)!!.itemView)
        // Only the first word of each text is compared, so the currency word after the number is
        // ignored: 10 % of 103,200 gives 10,320, and 103,200 + 10,320 gives 113,520.
        assertEquals(listOf("10,320", "113,520"), listOf(R.id.taxTextView, R.id.lastPriceTextView).map {
            sub.findViewById<TextView>(it).text.split(" ").first() })
    }

    @Test
    fun unknownVoucherShowsTheErrorAndLeavesThePrices() {
        val sub = openPlans(AppDriver.loginChild())
        sub.findViewById<EditText>(R.id.edt_voucher).setText("NOPE10")
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        // The wait ends on any toast that contains "not valid", not on one exact message.
        AppDriver.waitUntil("the voucher error") { AppDriver.toast()?.contains("not valid") == true }
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btn_delete_voucher).visibility)
        val shown = AppDriver.texts(sub.window.decorView)
        assertTrue(shown.toString(), "49000 toman" in shown && "39200 toman" !in shown)
    }

    @Test
    fun payOpensTheGatewayPageOrItsQrCodeAndTheParentLinkIsSentBySms() {
        val main = AppDriver.loginChild(UNPAID, "Nima")
        val sub = openPlans(main)
        val page = payPage(sub)
        // The page's URL must point at the local backend's /pay/ path, on the port
        // AppDriver.backend listens on.
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith("http://127.0.0.1:${AppDriver.backend.port()}/pay/"))
        AppDriver.click(sub.findViewById(R.id.btnPaymentQrCode))
        // single() fails if the QR button opened no dialog or more than one.
        val qr = sub.supportFragmentManager.fragments.filterIsInstance<PaymentQrCodeDialog>().single()
        assertTrue(qr.requireView().findViewById<ImageView>(R.id.paymentQrCode).drawable is QrCodeDrawable)
        assertTrue(AppDriver.texts(qr.requireView()).contains("One month"))

        // "Send the link to a parent" asks for the same plan without opening the gateway's page
        val again = openPlans(main)
        // Position 0 is the first plan, "One month", which the SMS text is checked for below.
        AppDriver.click(again.findViewById<RecyclerView>(R.id.subscriptionsList).findViewHolderForAdapterPosition(0)!!.itemView)
        AppDriver.click(again.findViewById(R.id.btnSendLinkToParent))
        AppDriver.waitUntil("the sent dialog") { again.supportFragmentManager.fragments.any { it is ReservationDialog } }
        // The send-link path must not have added the payment page's fragment.
        assertFalse(again.supportFragmentManager.fragments.any { it is WebViewFragment })
        val sent = AppDriver.texts(AppDriver.dialog<ReservationDialog>(again)!!.requireView())
        assertTrue(sent.toString(), "The payment link was sent to the parent's phone." in sent)
        val sms = AppDriver.backend.lastSmsTo(UNPAID)
        // The SMS text is the failure message; it must name the plan and carry the same /pay/ link
        // the page loads.
        assertTrue(sms, sms.contains("One month") && sms.contains("http://127.0.0.1:${AppDriver.backend.port()}/pay/"))
    }

    @Test
    fun unpaidReturnChangesNothing() {
        val main = AppDriver.loginChild(UNPAID, "Nima")
        val sub = openPlans(main)
        val page = payPage(sub)
        // The gateway page's "Back to the app": the stand-in answers with the app's return link, unpaid.
        val returnLink = gatewayReturn(shadowOf(page).lastLoadedUrl)
        assertTrue(returnLink, returnLink.startsWith("app://media.example/subscription?") && returnLink.endsWith("paid=False"))
        // The test passes the return link to the client's shouldOverrideUrlLoading itself, as the
        // web view would on a navigation.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request(returnLink))
        AppDriver.idle()
        assertTrue(sub.isFinishing)
        val intent = shadowOf(sub).nextStartedActivity
        // The started intent carries a link rather than a class, so the package manager resolves
        // it to the activity that handles it.
        assertEquals(MainActivity::class.java.name, main.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        // Launching MainActivity with that same intent lets it read the unpaid result and toast
        // the cancel message.
        val back = AppDriver.launch(MainActivity::class.java, intent).get()
        assertEquals("Subscription cancelled.", AppDriver.toast())
        AppDriver.idleFor(1500)
        val again = openSubscription(back)
        // The premium page still offering the plans shows the unpaid return granted no
        // subscription.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btnShowSubscription).visibility)
    }

    @Test
    fun paidReturnSavesTheEndTimeAndReopensTheVideoThatLedThere() {
        val main = AppDriver.loginChild(PAID, "Tara")
        // a premium film from its link: locked, with the buy button
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/films/1002"))
        // MainActivity receives the film link and starts the film's page, which follow returns.
        val video = AppDriver.follow(AppDriver.launch(MainActivity::class.java, link).get(), SingleVideoActivity::class.java)
        AppDriver.waitUntil("the film") { video.viewModel.video.value != null }
        AppDriver.click(video.findViewById(R.id.playVideoButton))
        // The play tap asks the server; needRegisterVideoPremiumService turning true is the locked
        // answer that shows the buy button.
        AppDriver.waitUntil("the premium answer") { video.viewModel.needRegisterVideoPremiumService.value == true }
        AppDriver.click(video.findViewById(R.id.registerBtn))
        val dialog = video.supportFragmentManager.fragments.filterIsInstance<NeedPremiumDialog>().single()
        AppDriver.click(dialog.requireView().findViewById(R.id.btnPositive))
        val sub = AppDriver.follow(video, SubscriptionActivity::class.java)
        AppDriver.idleFor(500)
        AppDriver.click(sub.findViewById(R.id.btnShowSubscription))
        // Three items is the full plan list, the same three plans plansShow checks by name.
        AppDriver.waitUntil("the plans") { (sub.findViewById<RecyclerView>(R.id.subscriptionsList)?.adapter?.itemCount ?: 0) == 3 }
        AppDriver.idleFor(500)
        val page = payPage(sub)

        // The gateway took the payment (the test's own calls): the backend confirms it, the gateway
        // returns to the app with the end time.
        AppDriver.backend.grantSubscription(PAID, 1)
        // The end time in seconds: now plus 30 days of 86,400 s, that is 2,592,000 s later.
        val end = System.currentTimeMillis() / 1000 + 30 * 86_400
        val paid = gatewayReturn(shadowOf(page).lastLoadedUrl)
            .replace(Regex("timeLeft=\\d+"), "timeLeft=$end").replace("paid=False", "paid=True")
        // Started from the film, the return link has another scheme than the main-screen case and
        // carries entityId=1002, the film to reopen.
        assertTrue(paid, paid.startsWith("vdz://deeplink.example/subscription?") && "entityId=1002" in paid)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request(paid))
        AppDriver.idle()
        val intent = shadowOf(sub).nextStartedActivity
        assertEquals(SingleVideoActivity::class.java.name, main.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val reopened = AppDriver.launch(SingleVideoActivity::class.java, intent).get()
        assertEquals("Subscription activated.", AppDriver.toast())
        AppDriver.waitUntil("the film, unlocked") {
            reopened.viewModel.video.value?.entityId == 1002L && reopened.viewModel.needRegisterVideoPremiumService.value == false
        }

        // the end time is saved, and the film plays
        val prefs = ((main.application as RalvevelApp).generatedComponent() as DaggerRalvevelApp_HiltComponents_SingletonC).ralvevelPreferences()
        // The saved end is compared with the time in milliseconds, so it passes only if the app
        // stores a later time on that scale.
        assertTrue(prefs.subscriptionTimeEnds > System.currentTimeMillis())
        AppDriver.click(reopened.findViewById(R.id.playVideoButton))
        // A non-null HLS stream shows the unlocked film now plays.
        AppDriver.waitUntil("the stream") { reopened.viewModel.hlsStream.value != null }
    }

    @Test
    fun aVoucherThatTakesTheWholePriceActivatesThePlanAndTheNextStartKeepsIt() {
        // The voucher is added to the backend before login, so the plan list's voucher check finds
        // it.
        AppDriver.backend.addVoucher("GIFT100", 100, 1)
        val sub = openPlans(AppDriver.loginChild(FREE, "Lale"))
        sub.findViewById<EditText>(R.id.edt_voucher).setText("GIFT100")
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        AppDriver.waitUntil("the voucher") { sub.findViewById<View>(R.id.btn_delete_voucher).visibility == View.VISIBLE }
        AppDriver.idle()
        // nothing to pay: the screen hands the app's return link to the system at once
        AppDriver.click(sub.findViewById<RecyclerView>(R.id.subscriptionsList).findViewHolderForAdapterPosition(0)!!.itemView)
        AppDriver.click(sub.findViewById(R.id.btnPayFactor))
        // With nothing to pay the screen hands off the return link and finishes, without opening
        // the payment page.
        AppDriver.waitUntil("the return link") { sub.isFinishing }
        val intent = shadowOf(sub).nextStartedActivity
        // The dataString is the failure message; the link must carry isFree=true.
        assertTrue(intent.dataString, "isFree=true" in intent.dataString!!)
        AppDriver.launch(MainActivity::class.java, intent).get()
        assertEquals("Subscription activated.", AppDriver.toast())
        // the next start's status check keeps the month the server counts
        val premium = openSubscription(AppDriver.subscriptionChecked(AppDriver.start()))
        assertEquals("Time left: 29 days", premium.findViewById<TextView>(R.id.subTitle).text.toString())
    }

    @Test
    fun purchaseHistoryListsThePurchasesOrItsNotFoundLayout() {
        val main = AppDriver.loginChild(HISTORY, "Omid")
        val none = openHistory(main)
        // With no purchase yet the not-found layout shows; the screen is finished so the second
        // open below loads afresh.
        AppDriver.waitUntil("the not-found layout") { none.findViewById<View>(R.id.purchaseHistoryNotFound).visibility == View.VISIBLE }
        none.finish()

        // The grant gives this account one purchase, listed as "Three months".
        AppDriver.backend.grantSubscription(HISTORY, 2)
        val list = openHistory(main)
        AppDriver.waitUntil("the purchases") { list.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter!!.itemCount == 1 }
        AppDriver.idle()
        assertEquals(View.GONE, list.findViewById<View>(R.id.purchaseHistoryNotFound).visibility)
        assertTrue(AppDriver.texts(list.window.decorView).contains("Three months"))
    }

    /** The history's own entry point (its links are on the other version's profile page, which nothing hosts). */
    private fun openHistory(main: MainActivity): PurchaseHistoryActivity {
        // The static helper starts the history screen from main; follow returns that started
        // activity.
        PurchaseHistoryActivity.openPurchaseHistoryActivity(main)
        return AppDriver.follow(main, PurchaseHistoryActivity::class.java)
    }

    /** The premium button of the main screen opens the subscription screen (its premium page). */
    private fun openSubscription(main: MainActivity): SubscriptionActivity {
        AppDriver.click(main.findViewById(R.id.btnShowPremium))
        val sub = AppDriver.follow(main, SubscriptionActivity::class.java)
        AppDriver.idleFor(500)
        return sub
    }

    /** The premium page's button shows the plans. */
    private fun openPlans(main: MainActivity): SubscriptionActivity {
        val sub = openSubscription(main)
        AppDriver.click(sub.findViewById(R.id.btnShowSubscription))
        // Three plans mark the list as loaded; the short idle after lets its rows lay out before
        // tests click them by adapter position.
        AppDriver.waitUntil("the plans") { (sub.findViewById<RecyclerView>(R.id.subscriptionsList)?.adapter?.itemCount ?: 0) == 3 }
        AppDriver.idleFor(500)
        return sub
    }

    /** Chooses the first plan and pays: the gateway's payment page opens in the app. */
    private fun payPage(sub: SubscriptionActivity): WebView {
        AppDriver.click(sub.findViewById<RecyclerView>(R.id.subscriptionsList).findViewHolderForAdapterPosition(0)!!.itemView)
        // The invoice line for the chosen first plan must show before paying.
        assertTrue(AppDriver.texts(sub.window.decorView).contains("One month : "))
        AppDriver.click(sub.findViewById(R.id.btnPayFactor))
        AppDriver.waitUntil("the payment page") { sub.supportFragmentManager.fragments.any { it is WebViewFragment } }
        return sub.findViewById(R.id.paymentWebView)
    }

    /** The gateway page's "Back to the app" link: the stand-in redirects to the app's return link, unpaid. */
    private fun gatewayReturn(payUrl: String): String {
        // Redirects are not followed, so the Location header holds the return link itself and not
        // the page it leads to.
        val back = URL("$payUrl/cancel").openConnection() as HttpURLConnection
        back.instanceFollowRedirects = false
        return back.getHeaderField("Location")
    }

    /** A page load of [url] in the main frame, as the web view asks its client about it. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The tests that pay, use a voucher or read the history each log in with an account of their
     * own, so what one changes on the server does not reach another's.
     */
    companion object {
        const val UNPAID = "09120000091"
        const val PAID = "09120000092"
        const val HISTORY = "09120000093"
        const val FREE = "09120000094"
    }
}
