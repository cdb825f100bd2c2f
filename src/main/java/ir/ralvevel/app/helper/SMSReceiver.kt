package ir.ralvevel.app.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Takes the verification SMS that the SMS Retriever API delivers and hands the listener the text
 * from the code on, i.e. from the message's first digit, since the listener reads the code from
 * the start of what it gets. A message without digits is handed over as null.
 */
class SMSReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        fun onOTPReceivedError(error: String?)
        fun onOTPTimeOut()
    }

    private var otpListener: OTPReceiveListener? = null

    fun setOTPListener(listener: OTPReceiveListener?) {
        otpListener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                val codeStart = message?.indexOfFirst { it.isDigit() } ?: -1
                otpListener?.onOTPReceived(if (codeStart >= 0) message!!.substring(codeStart) else null)
            }
            CommonStatusCodes.TIMEOUT -> otpListener?.onOTPTimeOut()
            else -> otpListener?.onOTPReceivedError(CommonStatusCodes.getStatusCodeString(status.statusCode))
        }
    }
}
