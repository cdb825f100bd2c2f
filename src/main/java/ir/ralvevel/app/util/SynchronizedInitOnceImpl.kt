/*
 * Holds a property value that may be written only once. A private sentinel object marks the unset
 * state, so null still counts as a real value. Reads and writes lock on the instance. A second
 * write, or a read before any write, throws IllegalStateException.
 */
package ir.ralvevel.app.util

import kotlin.reflect.KProperty

class SynchronizedInitOnceImpl<T> : InitOnce<T> {
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private var name: String? = null

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val current = synchronized(this) {
                _value
            }

            return when {
                current !== UNINITIALIZED_VALUE -> current as T
                else -> throw IllegalStateException("'$name' not initialized yet")
            }
        }

    override val isInitialized: Boolean
        get() = _value !== UNINITIALIZED_VALUE

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            when {
                _value !== UNINITIALIZED_VALUE ->
                    throw IllegalStateException("'${property.name}' already initialized")
                else -> _value = value
            }
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Records the property name before reading, so the not-initialized message can name the
        // property.
        if (name == null) {
            name = property.name
        }
        return value
    }

    private object UNINITIALIZED_VALUE
}
