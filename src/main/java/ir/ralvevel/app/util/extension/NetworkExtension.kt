/*
 * True only when the active network's capabilities include the VPN transport.
 */
package ir.ralvevel.app.util.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the active network goes through a VPN. */
fun Context.vpnIsConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network or no capabilities yields null, and == true turns that into false.
    return manager.getNetworkCapabilities(manager.activeNetwork)
        ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
}
