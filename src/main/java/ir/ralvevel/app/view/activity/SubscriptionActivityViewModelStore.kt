/*
 * Supplies an activity's ViewModelStore as a function, reading the store afresh each time it is
 * invoked.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubscriptionActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
