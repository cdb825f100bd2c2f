package ir.ralvevel.app.view.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a plain function to a LiveData Observer.
 */
class HomeFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap an equal function, so observers built from one
        // function can be matched for removal.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Kept consistent with equals by hashing only the wrapped function.
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
