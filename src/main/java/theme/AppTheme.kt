package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** app.theme.AppTheme in the form its decompiled callers use: the content and the composer are passed by hand. */
@Suppress("UNCHECKED_CAST")
fun AppTheme(expanded: Boolean, isRtl: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
    val themed: @Composable () -> Unit = {
        app.theme.AppTheme(expanded, isRtl) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
    }
    (themed as (Composer, Int) -> Unit).invoke(composer, 0)
}
