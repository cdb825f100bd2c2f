/*
 * Switches the profile between its with-subscription and without-subscription layouts; the branch
 * is chosen by the view model's hasSubscription, not by the emitted time.
 */
package ir.ralvevel.app.view.activity

import ir.selsatec.logger.Logger
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.util.extension.topToBottomOf

class ProfileFragmentSubscriptionTimeEndsObserver(private val fragment: ProfileFragment) : (Long) -> Unit {
    override fun invoke(timeEnd: Long) {
        if (fragment.viewModel.hasSubscription()) {
            Logger.d("profile sub", "has sub")
            // The end time is used only on this branch, where it is passed on to the fragment.
            fragment.changeSubscriptionStatus(timeEnd)
        } else {
            Logger.d("profile sub", "has not sub")
            // The collaboration layout is hidden only when this binding has it; both favourites
            // holders are then anchored below the without-subscription layout.
            fragment.binding.apply {
                withSubscriptionLayout.root.gone()
                withoutSubscriptionLayout.root.show()
                zypodCollaborationSubscription?.root?.gone()
                userFavouritesHolder.topToBottomOf(
                    withoutSubscriptionLayout.root
                )
                noFavouritesHolder.topToBottomOf(withoutSubscriptionLayout.root)
            }
        }
    }
}
