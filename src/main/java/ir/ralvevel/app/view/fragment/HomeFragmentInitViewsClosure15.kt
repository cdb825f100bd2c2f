package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.view.activity.CollectionActivity

class HomeFragmentInitViewsClosure15(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // The click is reported before the collection screen is opened.
        fragment.viewModel.sendClickOnCollectionIconHomePage()
        CollectionActivity.Companion.showCollectionActivity(fragment.requireActivity())
    }
}
