/*
 * Produces CreationExtras, preferring the supplied producer's result and otherwise using the
 * activity's default extras.
 */
package ir.ralvevel.app.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditProfileActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's defaults are used only when extrasProducer is null.
        return extrasProducer?.invoke().takeIf {
            return@takeIf it != null
        } ?: activity.defaultViewModelCreationExtras
    }
}
