// Stand-in for customqrgenerator's QrData (what a QR code holds), written from the app's callers.
package com.github.bririria.customqrgenerator

sealed interface QrData {
    // the text the code carries
    fun encode(): String

    class Url(val url: String) : QrData {
        override fun encode() = url
    }
}
