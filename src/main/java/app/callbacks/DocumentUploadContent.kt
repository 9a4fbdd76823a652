/*
 * Holds a view model and an (Int, Boolean) callback. On render, it passes both unchanged to one of
 * three upload composables, chosen by a variant fixed at construction.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import app.report.customer.ComposeErrors

/**
 * Document upload section content.
 *
 * [renderVariant] selects which composable:
 * 0 = [ComposeErrors.UploadHeader]
 * 1 = [ComposeErrors.UploadBody]
 * else = [ComposeErrors.UploadFooter]
 */
class DocumentUploadContent(
    private val viewModel: DocumentUploadViewModel,
    private val onAction: (Int, Boolean) -> Unit,
    private val accountType: Int,
    private val renderVariant: Int
) {
    @Composable
    fun render() {
        // Each instance always draws the same composable. Any value other than 0 or 1, such as 2
        // or -1, falls through to the footer.
        when (renderVariant) {
            0 -> ComposeErrors.UploadHeader(viewModel, onAction)
            1 -> ComposeErrors.UploadBody(viewModel, onAction)
            else -> ComposeErrors.UploadFooter(viewModel, onAction)
        }
    }
}
