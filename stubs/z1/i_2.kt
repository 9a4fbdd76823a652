// Stand-in for androidx.compose.ui.semantics.SemanticsActions (shrunk z1.i_2): its keys b to p in the
// declaration order of the library version the code was shrunk from.
package z1

import androidx.compose.ui.semantics.SemanticsActions

object i_2 {
    @JvmField val b = SemanticsActions.OnClick
    @JvmField val c = SemanticsActions.OnLongClick
    @JvmField val g = SemanticsActions.SetSelection
    @JvmField val h = SemanticsActions.SetText
    @JvmField val l = SemanticsActions.InsertTextAtCursor
    @JvmField val m = SemanticsActions.OnImeAction
    @JvmField val n = SemanticsActions.CopyText
    @JvmField val o = SemanticsActions.CutText
    @JvmField val p = SemanticsActions.PasteText
}
