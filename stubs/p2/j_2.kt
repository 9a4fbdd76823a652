// Stands for androidx.compose.ui.viewinterop.AndroidView_androidKt (shrunk p2.j_2): AndroidView with
// the composer, changed bits and default mask passed by hand; a set mask bit takes the library's
// default.
package p2

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Suppress("UNCHECKED_CAST")
object j_2 {
    /**
     * Both calls drop their changed argument and run the lambda with 0 in its place, unlike the
     * library's AndroidView, which receives the caller's changed bits.
     */
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    /** AndroidView(factory, modifier, update) */
    @JvmStatic
    fun b(factory: Any, modifier: Modifier?, update: Any?, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        AndroidView(
            factory = factory as (Context) -> View,
            modifier = if (set(defaults, 1)) modifier ?: Modifier else Modifier,
            update = if (set(defaults, 2) && update != null) update as (View) -> Unit else { _ -> },
        )
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update) */
    @JvmStatic
    fun a(factory: Any, modifier: Modifier?, onReset: Any?, onRelease: Any?, update: Any?, composer: Composer, changed: Int,
          defaults: Int) = draw(composer) {
        AndroidView(
            factory = factory as (Context) -> View,
            modifier = if (set(defaults, 1)) modifier ?: Modifier else Modifier,
            onReset = if (set(defaults, 2)) onReset as ((View) -> Unit)? else null,
            onRelease = if (set(defaults, 3) && onRelease != null) onRelease as (View) -> Unit else { _ -> },
            update = if (set(defaults, 4) && update != null) update as (View) -> Unit else { _ -> },
        )
    }
}
