/*
 * Hands out the store owner by calling the producer again on each invocation; nothing is cached
 * here.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
