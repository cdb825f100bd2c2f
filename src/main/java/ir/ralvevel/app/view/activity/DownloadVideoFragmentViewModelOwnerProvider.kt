/*
 * Wraps an owner producer so that each call forwards to it and returns whatever owner it gives
 * back.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.ViewModelStoreOwner

class DownloadVideoFragmentViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
