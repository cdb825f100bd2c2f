/*
 * Function object that returns the given activity's ViewModelStore, read from the activity on each
 * call.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditProfileActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
