/*
 * Shows one promotion: setValues has to run before the view is created, because onViewCreated
 * reads the lateinit promotion and throws if it is unset. The type picks a Lottie animation loaded
 * from a URL built from the hash, a GIF, or a still image for the hash, and both the picture and
 * the animation view open the link. The onDismiss callback is run from the DialogFragment's own
 * onDismiss, so it also runs after a link tap or the close button.
 */
package ir.ralvevel.app.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import ir.ralvevel.app.R
import ir.ralvevel.app.model.PromotionModel
import ir.ralvevel.app.util.extension.createFileUrlFromHash
import ir.ralvevel.app.util.extension.gone
import ir.ralvevel.app.util.extension.loadGif
import ir.ralvevel.app.util.extension.loadImage
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.show
import ir.ralvevel.app.view.widget.ImageButton
import ir.ralvevel.domain.model.PromotionType

/**
 * Shows a promotion's picture (or animation) with its title; a tap on it opens the promotion's link.
 */
class PromotionDialog : BaseDialog() {
    private lateinit var promotion: PromotionModel
    /**
     * Both callbacks default to no-ops, so an unset one is skipped silently.
     */
    private var onOpenLink: (String) -> Unit = {}
    private var onDismiss: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_promotion, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.dialogTitle).text = promotion.title
        val picture = view.findViewById<ImageView>(R.id.promotionImage)
        val animation = view.findViewById<LottieAnimationView>(R.id.promotionAnimation)
        // Only the LOTTIE branch changes which view is visible; the GIF and image branches leave
        // both views as the layout sets them.
        when (promotion.type) {
            PromotionType.LOTTIE -> {
                picture.gone()
                animation.show()
                animation.setAnimationFromUrl(createFileUrlFromHash(promotion.hash))
                animation.playAnimation()
            }
            PromotionType.GIF -> picture.loadGif(promotion.hash, 0)
            else -> picture.loadImage(promotion.hash)
        }
        // A promotion without a link still closes the dialog, without calling onOpenLink.
        val openLink = {
            promotion.link?.let { onOpenLink(it) }
            dismiss()
        }
        picture.setRalvevelClickListener(openLink)
        animation.setRalvevelClickListener(openLink)
        view.findViewById<ImageButton>(R.id.btnClose).setRalvevelClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }

    fun setValues(promotion: PromotionModel, onOpenLink: (String) -> Unit, onDismiss: () -> Unit): PromotionDialog {
        this.promotion = promotion
        this.onOpenLink = onOpenLink
        this.onDismiss = onDismiss
        return this
    }
}
