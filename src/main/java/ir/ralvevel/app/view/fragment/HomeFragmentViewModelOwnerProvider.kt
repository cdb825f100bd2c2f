/*
 * Returns whatever ViewModelStoreOwner the wrapped producer yields, calling it again on every
 * invoke.
 */
package ir.ralvevel.app.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
