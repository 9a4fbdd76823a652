package dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.ui4.DimensionResources

// A dimension resource as Dp, for decompiled callers that pass the composer by
// hand (as app.ui4.DimensionResources.dimen).
object Dimensions {
    @JvmStatic
    fun dimen(id: Int, composer: Composer): Dp = DimensionResources.dimensionResource(id, composer)
}
