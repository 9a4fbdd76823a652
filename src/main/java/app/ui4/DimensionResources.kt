package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/**
 * Reads a dimension resource as Dp, for callers that hold the composer by hand as well as for
 * source-level composables.
 */
object DimensionResources {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dimensionResource(id: Int, composer: Composer): Dp {
        val read: @Composable () -> Dp = { dimensionResource(id) }
        return (read as (Composer, Int) -> Dp).invoke(composer, 0)
    }

    @JvmStatic fun dimension(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @JvmStatic fun dimen(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @JvmStatic fun dp(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @JvmStatic fun dimenToDp(id: Int, composer: Composer): Dp = dimensionResource(id, composer)

    @Composable fun dimension(id: Int): Dp = dimensionResource(id)

    @Composable fun dimen(id: Int): Dp = dimensionResource(id)
}
