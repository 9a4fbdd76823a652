// Stands for androidx.compose.material's Card drawn through a hand-passed composer with a default mask (named
// app.ui.ButtonCore by the decompiled digitize card): hands on to the shrunk card, app.ui.p1_2.b.
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ButtonCore {
    /** Card(modifier, shape, backgroundColor, border, elevation, content); mask bits 0..4. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, backgroundColor: Any?, border: BorderStroke?, elevation: Any,
        content: Function2<*, *, *>, composer: Any?, changed: Int, mask: Int,
    ) = p1_2.b(modifier, shape, backgroundColor, border, elevation, content, composer, changed, mask)
}
