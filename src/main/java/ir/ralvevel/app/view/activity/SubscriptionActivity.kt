/*
 * Runs the subscription flow in one content frame, swapping fragments as SubscriptionViewModel
 * LiveData fires (plan list, login, payment web page). Purchase states, tokens, errors and success
 * become dialogs, toasts and a loading indicator. Callers start it through showSubscription, and
 * onCreate copies those extras into the view model before registering any observer. Dialog buttons
 * run the InitObserver callbacks, which reach back through viewModel. A login-check service, bound
 * by initService and released in onPause, fills isLoggedIn, which gates checkBazaarLoginState, and
 * back navigation depends on the view model's current state.
 */
package ir.ralvevel.app.view.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import com.farsitel.bazaar.BazaarClientProxy
import com.farsitel.bazaar.ILoginCheckService
import dagger.hilt.android.AndroidEntryPoint
import ir.ralvevel.app.R
import ir.ralvevel.app.subscription.MarketPurchaseState
import ir.ralvevel.app.util.extension.openUrlInBrowser
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.showFragment
import ir.ralvevel.app.view.dialog.DialogManager
import ir.ralvevel.app.view.fragment.BaseFragment
import ir.ralvevel.app.view.fragment.LoginEnterMobileFragment
import ir.ralvevel.app.view.fragment.SubscriptionSelectPlanFragment
import ir.ralvevel.app.view.fragment.WebViewFragment
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.app.viewmodel.SubscriptionViewModel

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {
    /**
     * Public so that the InitObserver callbacks can reach the view model through the activity.
     */
    val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Stays null until the login-check service answers, and checkBazaarLoginState does nothing
     * while it is null.
     */
    var isLoggedIn: Boolean? = null
    /**
     * Non-null means a bind was requested; onPause unbinds and clears it so the next initService
     * binds afresh.
     */
    var connection: LoginCheckServiceConnection? = null
    var service: ILoginCheckService? = null
    var listIsLoadedInMyket = false

    companion object {
        const val BAZAAR_VERSION = "bazaar"
        const val MYKET_VERSION = "myket"
        const val PLAYSTORE_VERSION = "playstore"
        const val isIranianMarket = false


        /**
         * The keys written here must match the ones onCreate reads. The redirect URL is always
         * put, so onCreate also reads the selected id, and entityId defaults to an empty string.
         */
        fun showSubscription(context: Context, redirectUrl: String, selectedSubscriptionId: Long? = null,entityId: String="") {
            val i = Intent(context, SubscriptionActivity::class.java)
            i.putExtra("selected_id_extra", selectedSubscriptionId)
            i.putExtra("redirect_url_extra", redirectUrl)
            i.putExtra("entityId", entityId)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)

        val btnBack = findViewById<ImageButton>(R.id.btnBack)
        btnBack.setRalvevelClickListener {
            onBackPressed()
        }

        val extras = intent
        if (extras != null) {
            val b = extras.extras
            if (b != null) {
                // The selected plan id is read only together with the redirect URL. Bundle.getLong
                // yields 0 when the key holds no long, as when null was passed.
                if (b.containsKey("redirect_url_extra")) {
                    viewModel.redirectUrl = b.getString("redirect_url_extra")
                    viewModel.initialSelectedSubscription =
                        b.getLong("selected_id_extra")
                }

                if (b.containsKey("entityId")) {
                    viewModel.entityId = b.getString("entityId")
                }

            }
        }

        // Every new plan list replaces the content with a fresh SubscriptionSelectPlanFragment.
        viewModel.subscriptionPlans.observe(this, {
            showFragment(SubscriptionSelectPlanFragment())
        })

        // CONSUMED goes on to purchase. The two failure states let the user retry the step that
        // failed or finish. LOADING and NOT_LOADING drive the loading dialog, and any other state
        // is ignored.
        viewModel.checkMarketPurchaseState.observe(this, { purchaseState ->
            when (purchaseState) {
                MarketPurchaseState.CONSUMED -> {
                    viewModel.purchase(this)
                }
                MarketPurchaseState.FAILED_CONSUMED -> {
                    DialogManager.showConfirmationDialog(
                        this,
                        getString(R.string.subscription_failed_consume_purchase),
                        InitObserver2CheckMarketPurchase(this),
                        InitObserver2Finish(this)
                    )
                }
                MarketPurchaseState.VALIDATION_FAILED -> {
                    DialogManager.showConfirmationDialog(
                        this,
                        getString(R.string.subscription_failed_validate_purchase),
                        InitObserver2CheckTryAgain(this),
                        InitObserver2FinishAgain(this)
                    )
                }
                MarketPurchaseState.LOADING -> showLoadingDialog()
                MarketPurchaseState.NOT_LOADING -> hideLoadingDialog()
                else -> {}
            }
        })

        // Each purchase token the market returns goes straight to validation, with this activity
        // as context.
        viewModel.marketPurchaseToken.observe(this, { purchaseToken ->
            viewModel.validateMarketPurchase(this, purchaseToken)
        })

        // Error code -3 first triggers one reload of the available products. The flag makes any
        // later -3, or any other error, show the failure dialog and finish. No error (null): nothing.
        viewModel.purchaseErrorMassage.observe(this, {
            if (it == null) return@observe
            if (it == "-3" && !listIsLoadedInMyket) {
                viewModel.checkMarketPurchase(this)
                listIsLoadedInMyket = true
            } else {

                DialogManager.showMessageDialog(
                    this,
                    getString(R.string.subscription_failed_payment_title),
                    it, InitObserver4Finish(this))
            }
        })


        viewModel.currentState.observe(this, { subscriptionState ->
            when (subscriptionState) {
                SubscriptionViewModel.SubscriptionState.PREMIUM_SERVICES -> {
                    setActionButtonText(getString(R.string.subscription_buy_premium_plan))
                }
                SubscriptionViewModel.SubscriptionState.SELECT_PLAN -> {
                    setActionButtonText(getString(R.string.subscription_plans))
                }
                SubscriptionViewModel.SubscriptionState.SET_VOUCHER -> {
                    setActionButtonText(getString(R.string.subscription_ticket_number))
                }
            }
        })
        // Shows the page of each state: premium services, the plan list, the voucher (invoice) page.
        viewModel.currentState.observe(this, FilmsActivityObserver4(this, 1))

        viewModel.messageEvent.observe(this) { messageEvent ->
            messageEvent.showToast(this)
        }

        viewModel.errorEvent.observe(
            this
        )
        { errorEvent ->
            errorEvent.showToast(this)
        }

        // Uses the same showLoadingDialog and hideLoadingDialog pair as the LOADING and
        // NOT_LOADING purchase states.
        viewModel.loading.observe(
            this
        ) { isLoading: Boolean ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Sets isFromLogin and the global LoginState to NOT_LOGGED_IN before
        // LoginEnterMobileFragment replaces the content.
        viewModel.notLoggedIn.observe(this) {
            viewModel.isFromLogin = true
            ir.ralvevel.app.util.annotation.LoginState.state =
                ir.ralvevel.app.util.annotation.LoginState.NOT_LOGGED_IN
            showFragment(
                LoginEnterMobileFragment()
            )
        }

        viewModel.paymentUrl.observe(
            this
        ) { paymentUrl: String ->
            viewModel.paymentOrderId = paymentUrl
            showFragment(WebViewFragment())
        }

        // Only true opens the success dialog, whose callback finishes the activity; false is
        // ignored.
        viewModel.paymentIsSuccessful.observe(this) { isSuccess ->
            if (isSuccess) {
                DialogManager.showMessageDialog(
                    this,
                    getString(R.string.subscription_successful_payment_title),
                    getString(R.string.subscription_successful_payment_body),
                    InitObserver11Finish(this))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so the voucher preference is reset whenever this activity
        // instance goes away.
        viewModel.resetVoucherPref()
    }

    fun setActionButtonText(title: String) {
    }

    override fun onResume() {
        super.onResume()
        // The Bazaar login check only applies to the Bazaar build; this build targets the Play Store
        if (PLAYSTORE_VERSION == BAZAAR_VERSION) {
            // Reached only when the two build constants match. If the market app is installed and
            // the plan list is showing, the login check starts. Otherwise the user is offered the
            // installation page, and declining does nothing.
            if (BazaarClientProxy.isBazaarInstalledOnDevice(this)) {
                if (viewModel.currentState.value == SubscriptionViewModel.SubscriptionState.SELECT_PLAN) {
                    initService()
                }
            } else {

                DialogManager.showConfirmationDialog(
                    this,
                    getString(R.string.subscription_must_install_bazaar_application),
                    { goToBazaarInstallationPage() },
                    {})
            }
        }
    }

    /**
     * The layout's back button routes here too. Only the premium services state closes the
     * activity; any other state hands back navigation to viewModel.backToTheLastState.
     */
    override fun onBackPressed() {
        if (viewModel.isPremiumServicesState()) {
            finish()
        } else {
            viewModel.backToTheLastState()
        }
    }

    override fun onPause() {
        super.onPause()
        // This unbind pairs with the bind in initService, so a resumed activity starts with no
        // connection.
        if (connection != null) {
            unbindService(connection!!)
        }
        connection = null
    }

    /**
     * The first call binds to the market's login-check service, and the answer arrives in
     * LoginCheckServiceConnection. While a connection exists, the cached isLoggedIn is checked
     * again instead of binding twice.
     */
    fun initService() {
        if (connection == null) {
            connection = LoginCheckServiceConnection()
            val serviceIntent = Intent("com.farsitel.bazaar.service.LoginCheckService.BIND")
            serviceIntent.setPackage("com.farsitel.bazaar")
            bindService(
                serviceIntent,
                connection!!,
                BIND_AUTO_CREATE
            )
        } else {
            checkBazaarLoginState()
        }
    }

    /**
     * A logged-in user goes on to the market purchase check. A logged-out user is asked to log in
     * to the market app or finish the activity.
     */
    fun checkBazaarLoginState() {
        if (isLoggedIn == null) {
            return
        }
        if (isLoggedIn!!) {
            viewModel.checkMarketPurchase(this)
        } else {

            DialogManager.showConfirmationDialog(
                this,
                getString(R.string.subscription_must_login_to_bazaar),
                { openBazaarLoginPage() },
                { finish() })
        }
    }

    /**
     * Asks the market again for the user's purchases.
     */
    fun restoreSubscription() {
        viewModel.checkMarketPurchase(this)
    }

    private fun goToBazaarInstallationPage() {
        openUrlInBrowser("https://cafebazaar.ir/install")
    }

    /**
     * setPackage limits the deep link to the market app, and startActivity throws
     * ActivityNotFoundException if no activity there can handle it.
     */
    private fun openBazaarLoginPage() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("bazaar://login")
        intent.setPackage("com.farsitel.bazaar")
        startActivity(intent)
    }

    /**
     * Every fragment this activity shows goes into the subscriptionContentFrame container.
     */
    fun showFragment(fragment: BaseFragment) {
        showFragment(fragment, R.id.subscriptionContentFrame)
    }

    inner class LoginCheckServiceConnection : ServiceConnection {
        /**
         * Converts the binder through the AIDL stub, reads isLoggedIn once and runs the login
         * check. If the remote call throws, the stack trace is printed and isLoggedIn keeps its
         * earlier value.
         */
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            service = ILoginCheckService.Stub.asInterface(iBinder)
            try {
                isLoggedIn = service?.isLoggedIn
                "result is :    $isLoggedIn"
                checkBazaarLoginState()
            } catch (e: Exception) {
                e.printStackTrace()
                " Exception  " + e.message
            }
        }

        /**
         * Only service is cleared; connection stays set, so onPause still unbinds and initService
         * keeps re-checking the cached isLoggedIn.
         */
        override fun onServiceDisconnected(componentName: ComponentName) {
            service = null
        }
    }


}
