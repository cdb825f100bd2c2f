/*
 * Success callback for starting the SMS retriever; it only writes a debug log line.
 */
package ir.ralvevel.app.view.activity

import com.google.android.gms.tasks.OnSuccessListener

import ir.selsatec.logger.Logger

object LoginActivitySmsRetrieverSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(value: Void?) {
        Logger.d("SmsRetriever start successfully")
    }
}
