// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (shrunk z1.r_2): the keys its callers read, under
// their letters in the declaration order of the library version the code was shrunk from.
package z1

import androidx.compose.ui.semantics.SemanticsProperties

object r_2 {
    @JvmField val e = SemanticsProperties.PaneTitle
    @JvmField val j = SemanticsProperties.Disabled
    @JvmField val y = SemanticsProperties.EditableText
    @JvmField val z = SemanticsProperties.TextSelectionRange
    @JvmField val A = SemanticsProperties.ImeAction
    @JvmField val D = SemanticsProperties.Password
}
