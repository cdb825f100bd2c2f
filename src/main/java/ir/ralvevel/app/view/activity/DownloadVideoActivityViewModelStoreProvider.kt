/*
 * Hands out the wrapped activity's ViewModelStore whenever invoked, so resulting ViewModels share
 * that activity's store.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DownloadVideoActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
