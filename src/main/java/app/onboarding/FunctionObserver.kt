package app.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/* Observer that hands each value to a function; two such observers are equal when their functions are */
class FunctionObserver(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /** The form the sign-up screens use: [kind] names the observed event and is not read. */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, function: (Nothing) -> Unit) : this(function as (Any?) -> Unit)

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so a new
     * wrapper matches a registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    /**
     * Kept consistent with equals: equal functions give equal hashes.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
