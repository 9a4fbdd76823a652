package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons that the bank forms show. */
object ImageIcons {
    /** The identity-card picture beside the CNIC image label. */
    fun cnicImageIcon(): ImageVector = Icons.Filled.AccountBox
}
