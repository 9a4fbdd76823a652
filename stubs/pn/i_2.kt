// Stands for R8's merged statics under the shrunk name pn.i_2: T is Kotlin's String.toDoubleOrNull.
package pn

object i_2 {
    @JvmStatic
    fun T(text: String): Double? = text.toDoubleOrNull()
}
