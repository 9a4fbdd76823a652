// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource as the decompiled code
// calls it with the composer passed by hand (resolve, dimension and dimen are the same call).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

object Dimensions {
    @Suppress("UNCHECKED_CAST")
    private fun read(id: Int, composer: Any?): Dp {
        val block: @Composable () -> Dp = { dimensionResource(id) }
        return (block as (Composer, Int) -> Dp).invoke(composer as Composer, 0)
    }

    @JvmStatic fun resolve(id: Int, composer: Any?): Dp = read(id, composer)
    @JvmStatic fun dimension(id: Int, composer: Any?): Dp = read(id, composer)
    @JvmStatic fun dimen(id: Int, composer: Any?): Dp = read(id, composer)
}
