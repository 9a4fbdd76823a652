package singletons

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable

/** The shared composable lambdas of the ledger sections (the fleet section's trailing arrow). */
object ComposableSingletonLambdas {
    @JvmField
    val fleetSectionAction: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, null) }
}
