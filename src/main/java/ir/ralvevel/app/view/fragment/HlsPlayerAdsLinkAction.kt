package ir.ralvevel.app.view.fragment

class HlsPlayerAdsLinkAction(private val owner: HlsPlayerFragment) : () -> Unit {
    override fun invoke() {
        with(owner) {
            with(viewModel) {
                // The link is taken from the current ad; if there is no advertisement or link the
                // tap is ignored.
                viewModel.adsActionLink.value = hlsStream.value?.advertisement?.actionLink
                viewModel.adsActionLink.value?.let { viewModel.sendClickOnAdsLink(it) }
            }
        }
    }
}
