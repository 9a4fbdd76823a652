/*
 * Wraps a one-argument function as a LiveData Observer and forwards each value to it unchecked.
 * Equality and hash follow the wrapped function, so two adapters around one function compare
 * equal.
 */
package app.ledger.ui6

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val kind: Int, val callback: Function1<*, Any?>) :
    Observer<Any?>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        (callback as (Any?) -> Any?)(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
