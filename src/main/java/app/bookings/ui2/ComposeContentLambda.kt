package app.bookings.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R

/** Missing from the first commit: composable contents that the option holders (DefaultOptions) share. */
object ComposeContentLambda {
    /** The row a document list shows when it has no attachment. */
    @JvmField
    val noAttachmentItem: @Composable () -> Unit = { Text(stringResource(R.string.no_attachment_found)) }
}
