/*
 * Maps domain errors and string resource ids to the ErrorEvent and MessageEvent types used by the
 * UI.
 */
package ir.ralvevel.app.util.extension

import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.domain.base.Error

/**
 * Treats the receiver as a string resource id.
 */
fun Int.toErrorEvent() = ErrorEvent(textRes = this)

/**
 * A server error keeps its own message when it has one. Otherwise, like any error type not listed
 * here, it falls back to the generic unknown-server-error string.
 */
fun Error.toEvent(): ErrorEvent {
    return when (this) {
        is Error.Internet -> ErrorEvent(textRes = R.string.error_no_network)
        is Error.ServerError ->
            this.message?.let {
                ErrorEvent(it)
            } ?: ErrorEvent(textRes = R.string.error_server_unknown)
        is Error.TokenExpired -> ErrorEvent(textRes = R.string.error_token_expired)
        is Error.NotLoggedIn -> ErrorEvent(textRes = R.string.error_not_login)
        is Error.AccessDenied -> ErrorEvent(textRes = R.string.error_access_denied)
        else -> ErrorEvent(textRes = R.string.error_server_unknown)
    }
}

fun Int.toMessageEvent() = MessageEvent(textRes = this)
