// Stand-in for a shrunk class that merges Compose ui's dimensionResource and a material icon (close).
package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

object f_2 {
    /** dimensionResource(id) */
    @Composable
    fun m(id: Int): Dp = dimensionResource(id)

    /** The material close icon. */
    @JvmStatic fun p(): ImageVector = Icons.Filled.Close
}
