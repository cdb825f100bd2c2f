package ir.ralvevel.app.view.activity

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers owner lookup until the producer is called.
 */
class ProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
