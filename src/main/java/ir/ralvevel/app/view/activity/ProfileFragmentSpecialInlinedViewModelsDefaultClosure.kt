/*
 * Returns the same fragment it was constructed with on every call, as a fixed producer.
 */
package ir.ralvevel.app.view.activity

import androidx.fragment.app.Fragment

class ProfileFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
