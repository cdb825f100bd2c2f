package ir.ralvevel.app.util.extension

import ir.ralvevel.app.R
import ir.ralvevel.app.util.messageHandler.ErrorEvent
import ir.ralvevel.app.util.messageHandler.MessageEvent
import ir.ralvevel.domain.base.Error

fun Int.toErrorEvent() = ErrorEvent(stringRes = this)

/**
 * A ServerError with a message shows that text. Without one, and for any unlisted error, it shows
 * the generic unknown server error string.
 */
fun Error.toEvent(): ErrorEvent {
    return when (this) {
        is Error.Internet -> ErrorEvent(stringRes = R.string.error_no_network)
        is Error.ServerError ->
            this.message?.let {
                ErrorEvent(it)
            } ?: ErrorEvent(stringRes = R.string.error_server_unknown)
        is Error.TokenExpired -> ErrorEvent(stringRes = R.string.error_token_expired)
        is Error.NotLoggedIn -> ErrorEvent(stringRes = R.string.error_not_login)
        is Error.AccessDenied -> ErrorEvent(stringRes = R.string.error_access_denied)
        else -> ErrorEvent(stringRes = R.string.error_server_unknown)
    }
}

fun Int.toMessageEvent() = MessageEvent(stringRes = this)
