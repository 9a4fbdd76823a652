/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value to it; equality and hash
 * follow the wrapped function, so two adapters around one function compare equal.
 */
package app.tyres.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback
    override fun onChanged(value: Any?) { callback(value) }
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    override fun hashCode(): Int = callback.hashCode()
}
