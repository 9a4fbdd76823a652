// Stands for androidx.compose.material.ContentAlphaKt (shrunk i0.b1_2): a is LocalContentAlpha.
package i0

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.ProvidableCompositionLocal

object b1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Float> = LocalContentAlpha
}
