@file:JvmName("DimensionSpacer")

package screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

// The gap that ComposeLayoutHelper.dimensionSpacer/verticalSpace draw.

@Composable
private fun DimensionGap(dimenRes: Int, modifier: Modifier) = Spacer(modifier.height(dimensionResource(dimenRes)))

/** A vertical gap of [dimenRes]'s height, for callers that pass the composer by hand. */
@Suppress("UNCHECKED_CAST")
fun drawDimensionSpacer(dimenRes: Int, modifier: Modifier, composer: Composer) =
    ((@Composable { DimensionGap(dimenRes, modifier) }) as (Composer, Int) -> Unit)(composer, 0)
