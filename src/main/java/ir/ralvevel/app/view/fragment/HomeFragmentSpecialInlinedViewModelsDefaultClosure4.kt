package ir.ralvevel.app.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns explicitly supplied [CreationExtras] or falls back to those exposed by the owner
 * when it implements [HasDefaultViewModelProviderFactory].
 */
class HomeFragmentSpecialInlinedViewModelsDefaultClosure4 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // An explicit extras producer wins outright; the owner is not resolved at all when it
        // returns extras.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners without default extras get the empty extras instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
