// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (shrunk z1.l_2): a is Modifier.semantics.
package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    /**
     * Unlike Modifier.semantics, where mergeDescendants defaults to false, this stub gives it no
     * default, so every caller must pass it.
     */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
