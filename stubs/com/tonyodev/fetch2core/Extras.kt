// Stand-in for fetch2core's Extras (string values a request carries along), written from the app's callers.
package com.tonyodev.fetch2core

class Extras(private val map: Map<String, String>) {
    fun getString(key: String, defaultValue: String): String = map[key] ?: defaultValue
}
