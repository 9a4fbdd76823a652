// Stand-in for a shrunk class of R8-outlined call sequences from decompiled Compose code: setting the
// composite key hash on a node, running a layout's materializer and opening its content group, ending a
// layout's content, lazy grid items, spacers, backgrounds and remembered callbacks, plus small string
// builders and a null check. Each hands on to the Compose runtime, foundation and ui calls it stands for.
package a0

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

object h_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> draw(composer: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer as Composer, 0)

    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    /** Remembers value and applies it to the current node with block (the composite key hash setter). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(value: Any?, composer: Any?, key: Any?, block: Function2<*, *, Unit>) {
        (composer as Composer).updateRememberedValue(value)
        composer.apply(key, block as Function2<Any?, Any?, Unit>)
    }

    /** Runs the layout's materializer on the node being emitted, then opens the content group key. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Any?, key: Int) {
        composer as Composer
        (Function3::class.java as Class<Function3<Any?, Composer, Int, Unit>>).cast(materializer).invoke(SkippableUpdater<Any?>(composer), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Draws content, then ends the content group and the node (end(true)) or a group (end(false)). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun x(changed: Int, content: Function2<*, *, *>, composer: Any?, first: Boolean, second: Boolean) {
        composer as Composer
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
    }

    /** LazyGridScope.items(count, key, itemContent); mask bit 1 leaves key out. A composable lambda (v0.d_2) is every
     *  FunctionN at once, and a Kotlin cast to a function type checks the arity, taking it for a Function2: Class.cast
     *  checks the interface alone. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(scope: LazyGridScope, count: Int, key: Function1<*, *>?, itemContent: Any, mask: Int) {
        val content = (Function4::class.java as Class<Function4<Any?, Any?, Composer, Int, Any?>>).cast(itemContent)
        scope.items(
            count,
            if (mask and 2 != 0 || key == null) null else key as (Int) -> Any,
        ) { index -> content.invoke(this, index, currentComposer, 0) }
    }

    /** Fails with a NullPointerException when value is null. */
    @JvmStatic fun D(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    /** background(color, RoundedCornerShape(dimensionResource(cornerRes))) */
    @JvmStatic fun w(cornerRes: Int, composer: Any?, modifier: Modifier, color: Any?): Modifier =
        draw(composer) { modifier.background(colorOf(color), RoundedCornerShape(dimensionResource(cornerRes))) }

    /** Spacer(modifier.height(dimensionResource(heightRes))) */
    @JvmStatic fun y(heightRes: Int, composer: Any?, modifier: Modifier, composer2: Any?) =
        draw<Unit>(composer) { Spacer(modifier.height(dimensionResource(heightRes))) }

    /** Spacer(modifier.width(dimensionResource(widthRes))) */
    @JvmStatic fun A(widthRes: Int, composer: Any?, modifier: Modifier, composer2: Any?) =
        draw<Unit>(composer) { Spacer(modifier.width(dimensionResource(widthRes))) }

    /** Remembers a click callback that runs action. */
    @JvmStatic fun h(action: () -> Any?, kind: Int, composer: Any?): () -> Unit {
        composer as Composer
        val callback: () -> Unit = { action() }
        composer.updateRememberedValue(callback)
        return callback
    }

    /** Remembers a value-change callback that writes the new value to state. */
    @JvmStatic fun i(state: MutableState<Any?>, kind: Int, composer: Any?): (Any?) -> Unit {
        composer as Composer
        val callback: (Any?) -> Unit = { state.value = it }
        composer.updateRememberedValue(callback)
        return callback
    }

    /** FocusRequester.requestFocus() */
    @JvmStatic fun b(focusRequester: FocusRequester) = focusRequester.requestFocus()

    @JvmStatic fun p(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun t(a: String, b: Int, c: String, d: Int, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic fun s(a: String, b: Int, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
}
