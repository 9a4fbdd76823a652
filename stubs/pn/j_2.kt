// Stands for R8's merged statics under the shrunk name pn.j_2: Kotlin's CharSequence.isBlank and
// String.substringBefore and String?.equals(other, ignoreCase).
package pn

object j_2 {
    /** CharSequence.isBlank */
    @JvmStatic
    fun h0(text: CharSequence): Boolean = text.isBlank()

    /** String.substringBefore(delimiter) */
    @JvmStatic
    fun C0(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** String?.equals(other, ignoreCase) */
    @JvmStatic
    fun a0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
