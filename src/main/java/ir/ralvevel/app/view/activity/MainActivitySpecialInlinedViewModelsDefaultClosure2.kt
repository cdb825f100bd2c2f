/*
 * Wraps a ComponentActivity as a zero-argument function that returns the activity's ViewModelStore
 * when called.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MainActivitySpecialInlinedViewModelsDefaultClosure2(
    val activity: ComponentActivity,
) : Lambda(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
       // Looked up when invoked, not when this object is constructed.
       return activity.viewModelStore
    }
}
