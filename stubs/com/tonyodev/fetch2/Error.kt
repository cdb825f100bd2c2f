// Stand-in for fetch2's Error (why a download failed), written from the app's callers.
package com.tonyodev.fetch2

// httpResponse is set when the server answered with a failure code, throwable when the transfer failed.
class Error(val throwable: Throwable?, val httpResponse: HttpResponse?)

class HttpResponse(val code: Int, val errorResponse: String?) {
    override fun toString(): String = "HTTP $code"
}
