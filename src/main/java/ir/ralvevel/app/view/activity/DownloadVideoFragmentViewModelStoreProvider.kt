/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved on the first
 * call, and later calls reuse that same resolved owner.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DownloadVideoFragmentViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
