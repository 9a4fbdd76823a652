package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** The space the decompiled rows end with (app.ui5.VisibleItemContent), the composer passed by hand. */
object Spacers {
    /** A horizontal gap of the dimension resource [dimen] at the row's end; the compiled caller's flag is not read. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun trailingSpacer(dimen: Int, composer: Composer, modifier: Modifier, spacerComposer: Composer, flag: Boolean) {
        val content: @Composable () -> Unit = { Spacer(modifier.width(dimensionResource(dimen))) }
        (content as (Composer, Int) -> Unit).invoke(spacerComposer, 0)
    }
}
