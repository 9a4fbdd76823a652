/*
 * Holds a coroutine context as a linked chain: one element in front, the rest behind. Lookups try
 * the element first. Folding visits the rest before the element. Removal either drops the element
 * or rebuilds the chain around what is left of the rest.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// A context of one element in front of the rest, as FoldOperation's
// COMBINE_FOLDER builds it (the element first, the interceptor outermost).
class CombinedContextElement(private val element: ContextElement, private val rest: CoroutineContext) : CoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = element[key] ?: rest[key]

    /**
     * Because the rest is folded first, toString lists the inner elements before this one.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        element.fold(rest.fold(initial, operation), operation)

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext) { acc, e ->
            @Suppress("UNCHECKED_CAST")
            FoldOperation.COMBINE_FOLDER(acc, e) as CoroutineContext
        }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing the front element's key returns the rest as it stands.
        if (element[key] != null) return rest
        val left = rest.minusKey(key)
        return when {
            // The rest did not contain the key, so this node is reused rather than copied.
            left === rest -> this
            // Only the front element is left, so it is returned alone.
            left === EmptyCoroutineContext -> element
            else -> CombinedContextElement(element, left)
        }
    }

    override fun toString() = "[" + fold("") { acc, e -> FoldOperation.TO_STRING_FOLDER(acc, e) as String } + "]"
}
