/*
 * Hands out the view model store of the lazily resolved owner; the first call resolves the owner
 * and later calls reuse it.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ProfileFragmentViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
