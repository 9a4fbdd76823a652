/*
 * Renders animated-visibility content as either the document content or the profile sheet,
 * forwarding the view model and its three callbacks unchanged.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import u4.d0_2
import app.report.customer.ComposeErrors

/**
 * AnimatedVisibility content.
 *
 * [renderVariant] selects which composable:
 * 0 = [ComposeErrors.BrasaTecContent]
 * else = [ComposeErrors.ProfileSheetContent]
 */
class DocumentUploadSheet(private val viewModel: DocumentUploadViewModel, private val onSelect: (Int, Boolean) -> Unit, private val loadingOrigin: (d0_2) -> Unit, private val dismissSheet: () -> Unit, private val renderVariant: Int) {
    /**
     * Named values for renderVariant. Only VARIANT_DOCUMENT is compared in render, so
     * VARIANT_PROFILE and any other value, such as 7, take the profile branch.
     */
    companion object {
        const val VARIANT_DOCUMENT = 0
        const val VARIANT_PROFILE  = 1
    }
    @Composable
    fun render(scope: AnimatedVisibilityScope) {
        if (renderVariant == VARIANT_DOCUMENT) {
            ComposeErrors.BrasaTecContent(viewModel, onSelect, loadingOrigin, dismissSheet)
        } else {
            ComposeErrors.ProfileSheetContent(viewModel, onSelect, loadingOrigin, dismissSheet)
        }
    }
}
