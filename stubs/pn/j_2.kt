// Stands for R8's merged statics under the shrunk name pn.j_2: Kotlin's CharSequence.isBlank and
// String.substringBefore.
package pn

object j_2 {
    /** CharSequence.isBlank */
    @JvmStatic
    fun h0(text: CharSequence): Boolean = text.isBlank()

    /** String.substringBefore(delimiter) */
    @JvmStatic
    fun C0(text: String, delimiter: String): String = text.substringBefore(delimiter)
}
