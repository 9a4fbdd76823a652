// Stand-in for androidx.compose.material.ColorsKt under its shrunk name: a is LocalColors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material.Colors
import androidx.compose.runtime.ProvidableCompositionLocal

object w0_2 {
    @JvmField val a: ProvidableCompositionLocal<Colors> = androidx.compose.material.LocalColors
}
