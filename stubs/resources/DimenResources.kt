// Stand-in for ui's dimensionResource through a hand-passed composer, under the name the contact card uses.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object DimenResources {
    @JvmStatic fun dimension(id: Int, composer: Composer?): Dp = app.ui4.DimensionResources.dimensionResource(id, composer)
}
