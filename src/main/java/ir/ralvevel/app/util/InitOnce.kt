/*
 * Property delegate contract for a value that is assigned only once.
 */
package ir.ralvevel.app.util

import kotlin.properties.ReadWriteProperty

interface InitOnce<T> : ReadWriteProperty<Any?, T> {
    val value: T
    val isInitialized: Boolean
}
