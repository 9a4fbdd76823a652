/*
 * Keeps a view model plus select, navigate and dismiss callbacks. On render, it passes all four
 * unchanged to one of four composables picked by renderVariant.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import u4.d0_2
import app.report.customer.ComposeErrors

/**
 * Document upload screen content.
 *
 * [renderVariant] selects which composable:
 * 0 = [ComposeErrors.UploadScreen]
 * 1 = [ComposeErrors.BrasaTecContent]
 * 2 = [ComposeErrors.ProfileSheetContent]
 * else = [ComposeErrors.UploadScreenContent]
 */
class DocumentUploadScreen(
    private val viewModel: DocumentUploadViewModel,
    private val onSelect: (Int, Boolean) -> Unit,
    private val navigate: (d0_2) -> Unit,
    private val dismissSheet: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val renderVariant: Int
) {
    @Composable
    fun render() {
        // Only 0, 1 and 2 have their own branch, so 3 or -1 render UploadScreenContent. Variants 1
        // and 2 draw the same composables as DocumentUploadSheet's two variants.
        when (renderVariant) {
            0 -> ComposeErrors.UploadScreen(viewModel, onSelect, navigate, dismissSheet)
            1 -> ComposeErrors.BrasaTecContent(viewModel, onSelect, navigate, dismissSheet)
            2 -> ComposeErrors.ProfileSheetContent(viewModel, onSelect, navigate, dismissSheet)
            else -> ComposeErrors.UploadScreenContent(viewModel, onSelect, navigate, dismissSheet)
        }
    }
}
