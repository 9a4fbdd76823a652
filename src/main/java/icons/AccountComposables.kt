package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The account icon the tyre sheets draw (LoadingIndicatorContent). */
object AccountComposables {
    fun iconVector(): ImageVector = Icons.Filled.AccountCircle
}
