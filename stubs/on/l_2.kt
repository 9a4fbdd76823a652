// Stands for R8's merged statics under the shrunk name on.l_2: Kotlin's Array.toCollection, Array.asList
// and generateSequence(seed, next).
package on

object l_2 {
    /** elements.toCollection(destination) */
    @JvmStatic
    fun <T, C : MutableCollection<in T>> D0(destination: C, elements: Array<out T>): C = elements.toCollection(destination)

    /** elements.asList() */
    @JvmStatic
    fun <T> i0(elements: Array<out T>): List<T> = elements.asList()

    /** generateSequence(seed, next) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x0(seed: Any?, next: Any): Sequence<Any> = generateSequence(seed) { (next as (Any) -> Any?).invoke(it) }
}
