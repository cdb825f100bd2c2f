/*
 * Produces CreationExtras for building a ViewModel, taking them from the given producer or the
 * activity's defaults.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PlayVideoActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer always wins, and the activity defaults are read only when none was
        // given.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }

}
