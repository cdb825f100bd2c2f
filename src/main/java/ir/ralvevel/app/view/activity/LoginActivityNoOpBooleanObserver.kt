package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer

// Observes a flag without reacting to its value
object LoginActivityNoOpBooleanObserver : Observer<Boolean> {
    /**
     * Deliberately empty; the observer is registered without reacting to the emitted flag.
     */
    override fun onChanged(value: Boolean?) {

    }
}
