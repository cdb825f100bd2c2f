package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer

/**
 * Hands each value to [onEventUnhandled] once: a value that is the same object as the one last
 * handled by this observer is skipped.
 */
abstract class EventObserver<T> : Observer<T> {
    private var handled: Any? = NOTHING

    override fun onChanged(value: T) {
        if (value === handled) return
        handled = value
        onEventUnhandled(value)
    }

    abstract fun onEventUnhandled(content: T?)

    private object NOTHING
}
