package app.ledger.ui5

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards each changed value to [function]
 *
 * @param function the function invoked when the observed value changes
 */
class FunctionObserverAdapter(
    private val kind: Int,
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Kind is ignored. Any Observer adapter whose delegate equals this function counts as equal.
     */
    override fun equals(o: Any?): Boolean {
        return (o is Observer<*> && o is FunctionAdapter && this.function == (o as FunctionAdapter).getFunctionDelegate())
    }

    /**
     * Hashes only the function, matching equals.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
