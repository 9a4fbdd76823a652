// Stands for androidx.compose.ui.text.TextRange's companion (shrunk b2.g0_2): b is TextRange.Zero packed
// as the Long the value class holds.
package b2

object g0_2 {
    @JvmField
    val b: Long = 0L
}
