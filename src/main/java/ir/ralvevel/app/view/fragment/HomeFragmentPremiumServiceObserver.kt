/*
 * Switches the home screen's subscription prompts by flag: true hides the buy button, premium icon
 * and premium title, and false shows all three.
 */
package ir.ralvevel.app.view.fragment

import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.isLandscapeDevice
import ir.ralvevel.app.util.extension.show

class HomeFragmentPremiumServiceObserver(private val fragment: HomeFragment) : (Boolean) -> Unit {

    override fun invoke(showPremium: Boolean) {
        if (showPremium) {
            // The button and title are reached through safe calls, so layouts without them are
            // skipped; the icon must exist in every layout.
            fragment.binding.btnBuySubscription?.gone()
            fragment.requireActivity().isLandscapeDevice()
            fragment.binding.premiumIcon.gone()
            fragment.binding.premiumTitle?.gone()
        } else {
            fragment.binding.btnBuySubscription?.show()
            fragment.binding.premiumIcon.show()
            fragment.binding.premiumTitle?.show()
        }
    }
}
