// Stands for R8's merged statics under the shrunk name mo.d_2: Kotlin's listOf(element),
// List.lastIndex, Throwable.addSuppressed and the null-or-blank check of a string, and Okio's buffer.
package mo

import okio.BufferedSource
import okio.Source
import okio.buffer

object d_2 {
    /** listOf(element) */
    @JvmStatic
    fun z(element: Any?): List<Any?> = listOf(element)

    /** List.lastIndex */
    @JvmStatic
    fun v(list: List<*>): Int = list.lastIndex

    /** Throwable.addSuppressed */
    @JvmStatic
    fun a(throwable: Throwable, exception: Throwable) = throwable.addSuppressed(exception)

    /** CharSequence?.isNullOrBlank */
    @JvmStatic
    fun Q(text: String?): Boolean = text.isNullOrBlank()

    /** Source.buffer */
    @JvmStatic
    fun f(source: Source): BufferedSource = source.buffer()
}
