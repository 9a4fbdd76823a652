package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Clicks the view or Compose element under [view] whose text is [label], as a user's tap would; false when there is none. */
fun tap(view: View, label: String): Boolean {
    if (view is TextView && view.text.toString() == label && view.isShown) return view.performClick()
    if (view is ViewRootForTest) {
        val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        if (click != null) return click()
    }
    return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), label) }
}
