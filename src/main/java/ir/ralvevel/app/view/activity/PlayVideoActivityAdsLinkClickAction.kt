package ir.ralvevel.app.view.activity

class PlayVideoActivityAdsLinkClickAction(private val activity: PlayVideoActivity) : () -> Unit {
    override fun invoke() {
        // This must run before the send call, which reads back the value set here. It is null when
        // there is no stream or no advertisement.
        activity.viewModel.adsActionLink.value = activity.viewModel.hlsStream.value?.advertisement?.actionLink
        // Nothing is sent when no action link was found.
        activity.viewModel.adsActionLink.value?.let { activity.viewModel.sendClickOnAdsLink(it) }
    }
}
