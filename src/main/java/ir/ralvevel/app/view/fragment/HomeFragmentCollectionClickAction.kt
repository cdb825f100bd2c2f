/*
 * Reports the collection-icon click to the view model, then starts the collection activity from
 * the fragment.
 */
package ir.ralvevel.app.view.fragment

import android.content.Intent
import ir.ralvevel.app.view.activity.CollectionActivity

class HomeFragmentCollectionClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendClickOnCollectionIconHomePage()
        fragment.startActivity(Intent(fragment.requireActivity(), CollectionActivity::class.java))
    }
}
