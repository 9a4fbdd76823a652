// Stands for androidx.compose.runtime.Composer.Companion (shrunk n0.m_2); l is Composer.Empty.
package n0

object m_2 {
    @JvmField
    val l: Any = androidx.compose.runtime.Composer.Empty
}
