package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer

/**
 * Observer that ignores every value it receives.
 */
object NoOpBooleanObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Intentionally ignores the value
    }
}
