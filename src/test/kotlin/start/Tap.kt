package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Clicks the view or Compose element under [view] whose text or content description is [label] (or its nearest
 * clickable parent), as a user's tap would; false when there is none.
 */
fun tap(view: View, label: String): Boolean {
    if (view.isShown && ((view as? TextView)?.text?.toString() == label || view.contentDescription?.toString() == label) &&
        generateSequence(view) { it.parent as? View }.any { it.performClick() }) return true
    if (view is ViewRootForTest) {
        val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        if (click != null) return click()
    }
    // The children in the order a touch reaches them: the one drawn on top (an open drawer) first.
    return view is ViewGroup && (view.childCount - 1 downTo 0).any { tap(view.getChildAt(it), label) }
}
