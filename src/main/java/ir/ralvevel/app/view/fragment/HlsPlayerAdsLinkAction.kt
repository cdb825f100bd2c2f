package ir.ralvevel.app.view.fragment

class HlsPlayerAdsLinkAction(private val owner: HlsPlayerFragment) : () -> Unit {
    override fun invoke() {
        with(owner) {
            with(viewModel) {
                // The link is taken from the current ad; if there is no advertisement or link the
                // !! below throws.
                viewModel.adsActionLink.value = hlsStream.value?.advertisement?.actionLink
                viewModel.sendClickOnAdsLink(viewModel.adsActionLink.value!!)
            }
        }
    }
}
