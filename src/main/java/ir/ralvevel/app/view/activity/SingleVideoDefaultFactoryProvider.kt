/*
 * Supplies the owner activity's default ViewModel factory when invoked, and looks it up again on
 * every call.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SingleVideoDefaultFactoryProvider(val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
