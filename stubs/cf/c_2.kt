// Stand-in for the app's theme composable under a shrunk name: content drawn in a MaterialTheme, with a
// hand-passed composer. The two flags (dark theme and its alternative) leave the light theme in place.
package cf

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(darkTheme: Boolean, dynamicColor: Boolean, content: Function2<*, *, *>, composer: Any?, changed: Int, mask: Int) {
        val themed: @Composable () -> Unit = { MaterialTheme(content = content as @Composable () -> Unit) }
        (themed as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
