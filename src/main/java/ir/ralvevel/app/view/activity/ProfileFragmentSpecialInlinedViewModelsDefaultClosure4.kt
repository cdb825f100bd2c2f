/*
 * Chooses the creation extras for a view model: a supplied producer takes priority, otherwise the
 * lazily resolved store owner decides.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner delegate is read only when no producer was given.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            return if (owner is HasDefaultViewModelProviderFactory)
                // Owners with a default factory give their own default extras, and any other owner
                // gets empty extras.
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
