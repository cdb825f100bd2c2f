// Stand-in for fetch2's Request (what to download and where to), written from the app's callers.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Extras

class Request(val url: String, val file: String) {
    // The same url and file always give the same id.
    val id: Int = (url + file).hashCode()
    var tag: String? = null
    var extras: Extras = Extras(emptyMap())
    val headers: MutableMap<String, String> = LinkedHashMap()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}
