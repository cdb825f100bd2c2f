package ir.ralvevel.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import ir.ralvevel.app.AppDriver.backend
import ir.ralvevel.app.AppDriver.click
import ir.ralvevel.app.AppDriver.follow
import ir.ralvevel.app.AppDriver.waitUntil
import ir.ralvevel.app.view.activity.CollectionActivity
import ir.ralvevel.app.view.activity.DownloadVideoActivity
import ir.ralvevel.app.view.dialog.OfflineDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Issue 7: downloads, the downloads list, offline playing and offline mode, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadTest {

    private val connectivity
        get() = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The network is gone (no connection, the server unreachable) or back (validated internet). */
    private fun network(up: Boolean) {
        backend.unreachable = !up
        shadowOf(connectivity).setDefaultNetworkActive(up)
        if (up) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }

    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun offlineModeWhenTheNetworkIsGoneAndBackWhenItReturns() {
        val main = AppDriver.start()
        try {
            network(false)
            click(main.findViewById(R.id.btnShowCollection))
            val collection = follow(main, CollectionActivity::class.java)
            waitUntil("the offline dialog") { collection.supportFragmentManager.fragments.any { it is OfflineDialog } }
            click(dialog<OfflineDialog>(collection).requireView().findViewById(R.id.btnAction))
            val downloads = follow(collection, DownloadVideoActivity::class.java)
            waitUntil("the internet check") { downloads.viewModel.isInternetConnected.value == false }
            assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.videoFullScreenNoData).visibility)

            network(true)
            waitUntil("the internet is back") { downloads.viewModel.isInternetConnected.value == true }
            assertTrue(downloads.viewModel.checkingInternetJob.isCancelled)
        } finally {
            backend.unreachable = false
        }
    }
}
