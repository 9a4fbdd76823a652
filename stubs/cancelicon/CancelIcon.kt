// Stand-in for material-icons-extended's Icons.Filled.Cancel under the name its decompiled caller uses
// (AmountFieldContent's cancel button): cancelicon.CancelIcon.imageVector().
package cancelicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.ui.graphics.vector.ImageVector

object CancelIcon {
    @JvmStatic
    fun imageVector(): ImageVector = Icons.Filled.Cancel
}
