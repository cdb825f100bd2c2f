package ir.ralvevel.app.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the default [ViewModelProvider.Factory].
 *
 * Order of resolution:
 * 1. Default factory supplied by the owner (if it implements [HasDefaultViewModelProviderFactory]).
 * 2. Default factory supplied by the owning Fragment.
 */
class HomeFragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the owner lazily defers the lookup until the factory is first needed.
        val owner = ownerDelegate.value
        // Falls back to the fragment's own factory only when the owner has no default one.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
