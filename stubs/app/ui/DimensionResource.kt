// Stand-in for androidx.compose.ui.res.dimensionResource under the name app.ui's callers import.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun dimensionResource(id: Int): Dp = androidx.compose.ui.res.dimensionResource(id)
