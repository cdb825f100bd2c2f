// Stand-in for OtpView's completion listener (com.mukesh), written from the app's callers.
package com.mukesh

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String)
}
