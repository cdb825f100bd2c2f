package ir.ralvevel.app.view.activity

/**
 * Offline dialog retry of the collection screen: asks for the serials again.
 */
class CollectionActivityReloadSerialsAction(private val activity: CollectionActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.getAllSerials()
    }
}
