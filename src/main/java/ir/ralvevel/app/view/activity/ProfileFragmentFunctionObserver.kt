/*
 * Wraps a plain function as a LiveData observer that calls it with each emitted value.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProfileFragmentFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposes the wrapped function so another adapter can compare against it in equals.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter counts as unequal.
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.getFunctionDelegate()
        else
            false
    }

    /**
     * Hashes the wrapped function, so wrappers that are equal also hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
