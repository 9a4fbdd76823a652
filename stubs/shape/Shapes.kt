// Stand-in for foundation's RoundedCornerShape under the name the vehicle card uses: rounded is its photo box's shape.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val rounded: Shape = RoundedCornerShape(8.dp)
}
