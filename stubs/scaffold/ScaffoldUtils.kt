// Stand-in for a material Surface as decompiled callers call it (scaffold.ScaffoldUtils.ScaffoldSurface, composer by hand).
package scaffold

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ScaffoldUtils {
    /** A full-size Surface holding [content]. */
    @Suppress("UNUSED_PARAMETER")
    fun ScaffoldSurface(first: Boolean, enabled: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) {
        val surface: @Composable () -> Unit = { Surface(Modifier.fillMaxSize()) { content(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
