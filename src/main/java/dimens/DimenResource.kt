// The dimension helper its callers import as dimens.dimenResource (the bookings'
// status chip): a dimension resource as Dp.
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

@Composable
fun dimenResource(id: Int): Dp = dimensionResource(id)
