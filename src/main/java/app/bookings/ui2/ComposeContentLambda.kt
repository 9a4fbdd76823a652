package app.bookings.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R

/** Composable contents that the option holders (DefaultOptions) share. */
object ComposeContentLambda {
    /** The row a document list shows when it has no attachment. */
    @JvmField
    val noAttachmentItem: @Composable () -> Unit = { Text(stringResource(R.string.no_attachment_found)) }

    /** The upload sheet's toggle icons (PairedOptions): Add while the documents show, Close while the type list shows. */
    @JvmField
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = { Icon(Icons.Default.Add, null) }

    @JvmField
    val animatedVisibilityContentAlt: @Composable AnimatedVisibilityScope.() -> Unit = { Icon(Icons.Default.Close, null) }
}
