/*
 * Suspends for half a second, then stores the context's vpnIsConnected result in the model's
 * vpnIsConnected state. The delay suspends the coroutine rather than blocking its thread.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import ir.ralvevel.app.util.extension.vpnIsConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MainViewModelIsVpnConnectedClosure(
    private val context: Context,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        "isVpnConnected  :  ${context.vpnIsConnected()}"
        model.vpnIsConnected.value = context.vpnIsConnected()
    }
}
