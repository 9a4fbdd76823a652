/*
 * Fold steps that take the accumulator so far and one ContextElement and return the next
 * accumulator, so each result feeds the next call. The companion holds the two shared instances.
 */
package coroutine.context

/**
 * Folding steps over context elements: kind 0 joins them into a readable string,
 * kind 1 adds an element to an accumulated context, keeping the interceptor last.
 */
class FoldOperation(val kind: Int) : (Any?, Any?) -> Any? {
    companion object {
        @JvmField
        val TO_STRING_FOLDER = FoldOperation(0)

        @JvmField
        val COMBINE_FOLDER = FoldOperation(1)
    }

    override operator fun invoke(acc: Any?, error: Any?): Any? {
        when (kind) {
            0 -> {
                val text = acc as String
                val element = error as ContextElement
                // The first element gets no separator: starting from "" with A gives "A", and then
                // B gives "A, B".
                return if (text.isEmpty()) element.toString() else "$text, $element"
            }
            else -> {
                val context = acc as CoroutineContextImpl
                val element = error as ContextElement
                // Removing the element's key first makes a repeated key replace the earlier
                // element instead of appearing twice.
                val removed = context.minusKey(element.key)
                if (removed === EmptyContext) {
                    return element
                }
                val interceptor = removed[InterceptorKey] as InterceptorElement?
                if (interceptor == null) {
                    return CombinedContextElement(element, removed)
                }
                val left = removed.minusKey(InterceptorKey)
                // If removed holds the interceptor and one other element X, left is X and the
                // result nests element and X under the interceptor.
                return if (left === EmptyContext) CombinedContextElement(interceptor, element)
                else CombinedContextElement(interceptor, CombinedContextElement(element, left))
            }
        }
    }
}
