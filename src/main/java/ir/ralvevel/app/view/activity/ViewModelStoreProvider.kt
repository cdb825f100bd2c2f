/*
 * Hands out the activity's view-model store as a no-argument function, read on each call.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore
{

    override fun invoke()
    = activity.viewModelStore

}
