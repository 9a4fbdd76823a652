// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource as decompiled code calls it,
// with the composer passed by hand.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
fun dimensionResource(id: Int, composer: Composer?): Dp {
    val block: @Composable () -> Dp = { dimensionResource(id) }
    return (block as (Composer, Int) -> Dp).invoke(composer as Composer, 0)
}
