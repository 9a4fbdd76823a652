// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its shrunk name: the BoxScope
// that Box hands its content, with align(modifier, alignment) callable by hand.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class b_2 private constructor() : BoxScope by BoxScopeInstance {
    /** BoxScope.align(alignment) */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = alignInBox(modifier, alignment)

    companion object {
        @JvmField val a = b_2()
    }
}

private fun alignInBox(modifier: Modifier, alignment: Alignment): Modifier =
    with(BoxScopeInstance) { modifier.align(alignment) }
