// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (shrunk v1.s1_2): the composition locals e, k, m
// and p in the library's declaration order, and a, which provides the common locals around content (here the
// uri handler, the one of them that can be given from outside the library).
package v1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object s1_2 {
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val m: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val p: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration

    /** ProvideCommonCompositionLocals(owner, uriHandler, content) */
    @JvmStatic
    fun a(owner: Any?, uriHandler: UriHandler, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider(LocalUriHandler provides uriHandler, content = content as @Composable () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
