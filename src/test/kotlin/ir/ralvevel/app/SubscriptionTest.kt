package ir.ralvevel.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.ralvevel.app.view.activity.MainActivity
import ir.ralvevel.app.view.activity.PurchaseHistoryActivity
import ir.ralvevel.app.view.activity.SubscriptionActivity
import ir.ralvevel.app.view.fragment.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Subscriptions from the main screen's premium button: the plans, a voucher, paying through the
 * gateway stand-in (which never pays), the payment return deep link, the purchase history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionTest {

    @Test
    fun plansShow() {
        val sub = openPlans(AppDriver.loginChild())
        val shown = AppDriver.texts(sub.window.decorView)
        assertTrue(shown.toString(), listOf("One month", "Three months", "One year").all { it in shown })
        // the catalogue's prices are in rials, shown in tomans
        assertTrue(shown.toString(), "49000 toman" in shown)
    }

    @Test
    fun knownVoucherDiscountsThePricesAndAnEmptyOneIsNotSent() {
        val sub = openPlans(AppDriver.loginChild())
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        assertEquals("Enter a voucher code.", lastToast())
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btn_delete_voucher).visibility)

        sub.findViewById<EditText>(R.id.edt_voucher).setText("KIDS20")
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        AppDriver.waitUntil("the voucher") { sub.findViewById<View>(R.id.btn_delete_voucher).visibility == View.VISIBLE }
        AppDriver.idle()
        assertEquals("Voucher applied.", lastToast())
        val shown = AppDriver.texts(sub.window.decorView)
        // 20% off 49000 toman, the old price struck through beside it
        assertTrue(shown.toString(), "39200 toman" in shown && "49000 toman" in shown)
    }

    @Test
    fun unknownVoucherShowsTheErrorAndLeavesThePrices() {
        val sub = openPlans(AppDriver.loginChild())
        sub.findViewById<EditText>(R.id.edt_voucher).setText("NOPE10")
        AppDriver.click(sub.findViewById(R.id.btn_set_voucher))
        AppDriver.waitUntil("the voucher error") { lastToast()?.contains("not valid") == true }
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btn_delete_voucher).visibility)
        val shown = AppDriver.texts(sub.window.decorView)
        assertTrue(shown.toString(), "49000 toman" in shown && "39200 toman" !in shown)
    }

    @Test
    fun payOpensTheGatewayPageAndItsUnpaidReturnChangesNothing() {
        val main = AppDriver.loginChild(UNPAID, "Nima")
        val sub = openPlans(main)
        val plans = sub.findViewById<RecyclerView>(R.id.subscriptionsList)
        AppDriver.click(plans.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(AppDriver.texts(sub.window.decorView).contains("One month : "))
        AppDriver.click(sub.findViewById(R.id.btnPayFactor))
        AppDriver.waitUntil("the payment page") { sub.supportFragmentManager.fragments.any { it is WebViewFragment } }
        val page = sub.supportFragmentManager.fragments.first { it is WebViewFragment }.requireView() as WebView
        val payUrl = shadowOf(page).lastLoadedUrl
        assertTrue(payUrl, payUrl.startsWith("http://127.0.0.1:${AppDriver.backend.port()}/pay/"))

        // The gateway page's "Back to the app": the stand-in answers with the app's return link, unpaid.
        val back = URL("$payUrl/cancel").openConnection() as HttpURLConnection
        back.instanceFollowRedirects = false
        val returnLink = back.getHeaderField("Location")
        assertTrue(returnLink, returnLink.startsWith("app://media.example/subscription?") && returnLink.endsWith("paid=False"))
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request(returnLink))
        AppDriver.idle()
        assertTrue(sub.isFinishing)
        val intent = shadowOf(sub).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val back2 = AppDriver.launch(MainActivity::class.java, intent).get()
        assertEquals("Subscription cancelled.", lastToast())
        AppDriver.idleFor(1500)
        val again = openSubscription(back2)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btnShowSubscription).visibility)
    }

    @Test
    fun paidReturnSavesTheEndTimeAndHidesTheBuyButton() {
        val main = AppDriver.loginChild(PAID, "Tara")
        // The gateway took the payment: the backend confirms it, the gateway returns to the app.
        AppDriver.backend.grantSubscription(PAID, 1)
        val end = System.currentTimeMillis() / 1000 + 30 * 86_400
        val paid = Intent(Intent.ACTION_VIEW, Uri.parse("app://media.example/subscription?timeLeft=$end&isFree=false&paidByWallet=false&entityId=&paid=True"))
        assertEquals(MainActivity::class.java.name, main.packageManager.resolveActivity(paid, 0)!!.activityInfo.name)
        val back = AppDriver.launch(MainActivity::class.java, paid).get()
        assertEquals("Subscription activated.", lastToast())
        AppDriver.waitUntil("the subscription status") {
            back.findViewById<TextView>(R.id.txtSubscriptionStatus).text.toString() == "You have a subscription."
        }

        val sub = openSubscription(back)
        val shown = AppDriver.texts(sub.window.decorView)
        assertTrue(shown.toString(), "Your subscription is active" in shown && shown.any { it.startsWith("Time left: ") })
        assertEquals(View.GONE, sub.findViewById<View>(R.id.btnShowSubscription).visibility)
    }

    @Test
    fun purchaseHistoryListsThePurchasesOrItsNotFoundLayout() {
        AppDriver.loginChild(HISTORY, "Omid")
        // opened from the profile's purchase history link
        val none = AppDriver.launch(PurchaseHistoryActivity::class.java).get()
        AppDriver.waitUntil("the not-found layout") { none.findViewById<View>(R.id.purchaseHistoryNotFound).visibility == View.VISIBLE }
        none.finish()

        AppDriver.backend.grantSubscription(HISTORY, 2)
        val list = AppDriver.launch(PurchaseHistoryActivity::class.java).get()
        AppDriver.waitUntil("the purchases") { list.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter!!.itemCount == 1 }
        AppDriver.idle()
        assertEquals(View.GONE, list.findViewById<View>(R.id.purchaseHistoryNotFound).visibility)
        assertTrue(AppDriver.texts(list.window.decorView).contains("Three months"))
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
        AppDriver.waitUntil("the plans") { (sub.findViewById<RecyclerView>(R.id.subscriptionsList)?.adapter?.itemCount ?: 0) == 3 }
        AppDriver.idleFor(500)
        return sub
    }

    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMessage)?.text?.toString()

    /** A page load of [url] in the main frame, as the web view asks its client about it. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    companion object {
        const val UNPAID = "09120000091"
        const val PAID = "09120000092"
        const val HISTORY = "09120000093"
    }
}
