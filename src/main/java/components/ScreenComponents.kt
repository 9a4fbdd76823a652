package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The screen blocks that app/evsavan's restart lambdas re-invoke, in the
// form they call them (the composer and change flags passed by hand).
object ScreenComponents {

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun slot(content: (Composer, Int) -> Unit) = content(androidx.compose.runtime.currentComposer, 0)

    /** A section whose header opens it: the state holds the open section's index; [data] hears each tap. */
    @JvmStatic
    fun StateContent(
        state: MutableState<Any?>, index: Int, modifier: Modifier, selected: Int, content: (Composer, Int) -> Unit,
        header: (Composer, Int) -> Unit, key: Int, data: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = draw(composer) {
        Column(modifier) {
            Row(Modifier.clickable { state.value = index; data(key) }) { slot(header) }
            if ((state.value ?: selected) == index) slot(content)
        }
    }

    /** [StateContent] with the first section open until one is tapped. */
    @JvmStatic
    fun StateContentSimple(
        state: MutableState<Any?>, index: Int, modifier: Modifier, content: (Composer, Int) -> Unit,
        header: (Composer, Int) -> Unit, key: Int, data: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = StateContent(state, index, modifier, 0, content, header, key, data, composer, changed, defaults)

    /** A row of [count] numbered tabs; the state holds the selected one, which [onSelect] hears. */
    @JvmStatic
    fun StateHeader(
        state: MutableState<Any?>, index: Int, modifier: Modifier, count: Int, onSelect: (Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = draw(composer) {
        val current = (state.value as? Int ?: index).coerceIn(0, maxOf(count - 1, 0))
        if (count > 0) TabRow(current, modifier) {
            repeat(count) { tab ->
                Tab(tab == current, { state.value = tab; onSelect(tab) }, text = { Text("${tab + 1}") })
            }
        }
    }

    /** A title over its subtitle, with the step ([index] of [count]). */
    @JvmStatic
    fun TitleText(
        title: String, subtitle: String, index: Int, count: Int, modifier: Modifier,
        composer: Composer, changed: Int, defaults: Int,
    ) = draw(composer) {
        Column(modifier) {
            TitleText(title)
            BodyText(if (count > 0) "$subtitle (${index + 1}/$count)" else subtitle)
        }
    }

    /** A text that runs [onClick] when tapped. */
    @JvmStatic
    fun ClickableText(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, text: String, onClick: () -> Unit) =
        draw(composer) { TextButton(onClick, modifier) { Text(text) } }
}
