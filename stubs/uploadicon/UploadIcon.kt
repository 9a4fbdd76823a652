// Stand-in for material-icons-extended's Icons.Filled.Upload under the name its decompiled caller uses
// (AmountFieldContent's upload button): uploadicon.UploadIcon.imageVector().
package uploadicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upload
import androidx.compose.ui.graphics.vector.ImageVector

object UploadIcon {
    @JvmStatic
    fun imageVector(): ImageVector = Icons.Filled.Upload
}
