/*
 * Adapts a Kotlin function into a LiveData Observer, so that each value the observer receives is
 * passed straight to that function.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DownloadVideoFragmentFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

    /**
     * Two adapters are equal when they wrap the same function, which is why hashCode also comes
     * from the function.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate() = function

    override fun onChanged(t: Any?) = function.invoke(t)
}
