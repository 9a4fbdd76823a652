// Stands for R8's merged statics under the shrunk name pn.k_2: I0 is Kotlin's String.take(n).
package pn

object k_2 {
    @JvmStatic
    fun I0(n: Int, text: String): String = text.take(n)
}
