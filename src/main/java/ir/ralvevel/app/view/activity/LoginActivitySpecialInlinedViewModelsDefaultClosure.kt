/*
 * Supplies the activity's default ViewModelProvider.Factory as a factory producer for view models,
 * reading it from the activity on each call.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LoginActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
