/*
 * Wraps a ComponentActivity as a zero-argument function that yields the activity's default
 * ViewModel factory on demand.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefaultClosure(
    val activity: ComponentActivity,
) : Lambda(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
      // Fetched from the activity on every invoke rather than cached at construction.
      return  activity.defaultViewModelProviderFactory

    }
}
