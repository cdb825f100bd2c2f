/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value to it.
 */
package ir.ralvevel.app.view.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class PlayVideoActivityFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    /**
     * Equal to any FunctionAdapter observer wrapping the same function, which keeps it consistent
     * with hashCode.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
