// Stand-in for androidx.compose.runtime.saveable.SaverKt (shrunk w0.t_2): a is autoSaver(), the saver that keeps a
// value as it is.
package w0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

object t_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Saver<Any?, Any> = autoSaver<Any?>() as Saver<Any?, Any>
}
