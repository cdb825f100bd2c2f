/*
 * Shows the selected subscription plan with its tax-inclusive price, plus a QR code that encodes a
 * payment URL. setValues stores the URL and plan. onViewCreated, which runs after onCreateView
 * sets the binding, fills the texts, builds styled vector QR options and draws the code into an
 * image view. When either value is null, its part of the view is left as the layout defines it.
 * The close button only dismisses the dialog.
 */
package ir.ralvevel.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.bririria.customqrgenerator.QrData
import com.github.bririria.customqrgenerator.vector.QrCodeDrawable
import com.github.bririria.customqrgenerator.vector.QrVectorOptions
import com.github.bririria.customqrgenerator.vector.style.QrVectorBackground
import com.github.bririria.customqrgenerator.vector.style.QrVectorBallShape
import com.github.bririria.customqrgenerator.vector.style.QrVectorColor
import com.github.bririria.customqrgenerator.vector.style.QrVectorColors
import com.github.bririria.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.bririria.customqrgenerator.vector.style.QrVectorPixelShape
import com.github.bririria.customqrgenerator.vector.style.QrVectorShapes
import ir.ralvevel.app.R
import ir.ralvevel.app.databinding.DialogPaymentQrCodeBinding
import ir.ralvevel.app.model.SubscriptionModel
import ir.ralvevel.app.util.extension.setRalvevelClickListener
import ir.ralvevel.app.util.extension.toCurrency

class PaymentQrCodeDialog : BaseDialog() {
    private lateinit var binding: DialogPaymentQrCodeBinding
    private var url: String? = null
    private var plan: SubscriptionModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPaymentQrCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogParent.postDelayed({
            binding.dialogParent.animate().translationY(0f).alpha(1F).setDuration(300).start()
        }, 200)
        plan?.let { plan ->
            binding.planName.text = plan.name
            // Tax is truncated toward zero. For example, a price of 100000 with taxRate 0.09 gives
            // extraPrice 9000 and a price of 109000. That total is then formatted by toCurrency
            // and followed directly by the toman string.
            val extraPrice = (plan.price.toFloat() * plan.taxRate).toInt()
            val price = (plan.price + extraPrice).toInt()
            val mappedPrice = price.toCurrency() + getString(R.string.subscription_activity_toman)
            binding.planPrice.text = mappedPrice
        }
        // The options use 0.3 padding, the bg_qr_code drawable as background, black for pixels,
        // balls and frames, and rounded corners on every shape. They are built whether or not a
        // URL is set.
        val options = QrVectorOptions.Builder()
            .setPadding(.3f)
            .setBackground(QrVectorBackground(ContextCompat.getDrawable(binding.root.context, R.drawable.bg_qr_code)))
            .setColors(
                QrVectorColors(
                    dark = QrVectorColor.Solid(ContextCompat.getColor(binding.root.context, R.color.black)),
                    ball = QrVectorColor.Solid(ContextCompat.getColor(binding.root.context, R.color.black)),
                    frame = QrVectorColor.Solid(ContextCompat.getColor(binding.root.context, R.color.black))
                )
            )
            .setShapes(
                QrVectorShapes(
                    darkPixel = QrVectorPixelShape.RoundCorners(.5f),
                    ball = QrVectorBallShape.RoundCorners(.25f),
                    frame = QrVectorFrameShape.RoundCorners(.25f),
                )
            )
            .build()

        // Only a non-null URL produces a drawable; otherwise the image view keeps its layout
        // content.
        url?.let { url ->
            QrCodeDrawable(QrData.Url(url), options).also {
                binding.paymentQrCode.setImageDrawable(it)
            }
        }


        binding.btnClose.setRalvevelClickListener { dismiss() }
    }

    /**
     * Must be called before the view is created, since onViewCreated reads both fields only once.
     */
    fun setValues(url: String, plan: SubscriptionModel): PaymentQrCodeDialog {
        this.url = url
        this.plan = plan
        return this
    }
}
