package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/**
 * The Compose screens under a view, as a user meets them: their texts, a tap on a text, typing into the field a label
 * names. Compose keeps its dispatcher between tests of one class, so a class that draws Compose screens holds one test.
 */
object ComposeTaps {
    fun nodes(view: View): Sequence<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        is ViewGroup -> (0 until view.childCount).asSequence().flatMap { nodes(view.getChildAt(it)) }
        else -> emptySequence()
    }

    fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()

    private fun node(view: View, label: String) = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

    fun tap(view: View, label: String) {
        generateSequence(node(view, label)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
    }

    fun type(view: View, label: String, text: String) {
        generateSequence(node(view, label)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText)?.action }(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds (answers come back on OkHttp's threads), at most about 12 seconds. */
    fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
