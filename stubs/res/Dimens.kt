// Stand-in for ui's dimensionResource through a hand-passed composer, under the name the vehicle card uses.
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object Dimens {
    @JvmStatic fun dimen(id: Int, composer: Composer?): Dp = app.ui4.DimensionResources.dimensionResource(id, composer)
}
