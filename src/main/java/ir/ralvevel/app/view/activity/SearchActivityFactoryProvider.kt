/*
 * Supplies a component activity's default view model factory on demand, as a function with no
 * arguments.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SearchActivityFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
