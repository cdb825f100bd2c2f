// Stand-in for checkconnectivity's CheckConnectivityModule, written from the app's callers: asks the
// ConnectivityManager whether there is a network and whether it reaches the internet.
package com.example.checkconnectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object CheckConnectivityModule {

    enum class ConnectivityState { NOCONNECTION, NOINTERNET, HASINTERNET }

    private lateinit var connectivityManager: ConnectivityManager

    fun initialize(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // NOINTERNET: a network without internet access, or one the system has not found to reach it.
    fun checkHasConnectionAndInternet(): ConnectivityState {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            val info = connectivityManager.activeNetworkInfo ?: return ConnectivityState.NOCONNECTION
            @Suppress("DEPRECATION")
            return if (info.isConnected) ConnectivityState.HASINTERNET else ConnectivityState.NOINTERNET
        }
        val network = connectivityManager.activeNetwork ?: return ConnectivityState.NOCONNECTION
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return ConnectivityState.NOINTERNET
        val reaches = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return if (reaches) ConnectivityState.HASINTERNET else ConnectivityState.NOINTERNET
    }
}
