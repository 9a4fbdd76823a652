package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Clicks the view or Compose element under [view] whose text or content description is [label] (or its nearest
 * clickable parent, or the control that it labels in its row: a checkbox before its name), as a user's tap would; an
 * element that shows the label where nothing takes a tap (a sheet's title) gives way to one that does; has:PART names
 * the element whose text holds PART. False when there is none, or when it is disabled: a tap leaves it as it is, and
 * [disabled] is called.
 */
fun tap(view: View, label: String, disabled: () -> Unit = {}): Boolean {
    val targets = targets(view, label)
    if (targets.filter { it.first }.any { it.second() }) return true
    if (targets.any { !it.first }) disabled()
    return false
}

/** What a tap on [label] reaches, in the order a touch meets it: whether it is enabled, and its click. */
private fun targets(view: View, label: String): Sequence<Pair<Boolean, () -> Boolean>> {
    val parents = generateSequence(view) { it.parent as? View }
    fun named(text: CharSequence?) = text != null && (if (label.startsWith("has:")) text.contains(label.removePrefix("has:")) else text.toString() == label)
    val own = if (view.isShown && (named((view as? TextView)?.text) || named(view.contentDescription)))
        sequenceOf((parents.firstOrNull { it.isClickable }?.isEnabled != false) to { parents.any { it.performClick() } }) else emptySequence()
    val compose = if (view !is ViewRootForTest) emptySequence() else {
        val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        nodes.filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { named(it.text) } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.any(::named) == true }.mapNotNull { node ->
            // A checkbox, switch or radio button that shares the element's row, beside it.
            val row = node.boundsInRoot
            fun labelled(n: SemanticsNode) = n.boundsInRoot.top < row.bottom && n.boundsInRoot.bottom > row.top &&
                (n.config.getOrNull(SemanticsProperties.ToggleableState) != null || n.config.getOrNull(SemanticsProperties.Selected) != null)
            generateSequence(node) { it.parent }.flatMap { n -> sequenceOf(n) + n.children.filter(::labelled) }
                .firstNotNullOfOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { (n.config.getOrNull(SemanticsProperties.Disabled) == null) to it } }
        }
    }
    // The children in the order a touch reaches them: the one drawn on top (an open drawer) first.
    val children = if (view is ViewGroup) (view.childCount - 1 downTo 0).asSequence().flatMap { targets(view.getChildAt(it), label) } else emptySequence()
    return own + compose + children
}
