// Stand-in for the Bazaar client's BazaarClientProxy (is the store app on the device), written from the
// app's callers. Looks the store's package up; it is installed nowhere here, so the answer is "no".
package com.farsitel.bazaar

import android.content.Context
import android.content.pm.PackageManager

object BazaarClientProxy {
    fun isBazaarInstalledOnDevice(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.farsitel.bazaar", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
