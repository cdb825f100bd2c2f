/*
 * Provides the activity's ViewModelStore, read on each call, so view models created through it are
 * scoped to that activity.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LoginActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
