/*
 * Captures a section's texts, callback, two MutableState holders and display flags at
 * construction. Render replays them to a single composable, so the content can be built once and
 * drawn later.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import androidx.compose.runtime.MutableState
import app.report.customer.ComposeErrors

/**
 * Section body that hands all its values on to [ComposeErrors.UploadItem].
 */
class DocumentUploadSectionContent(
    private val title: String,
    private val description: String,
    private val onAction: (Int, Boolean) -> Unit,
    private val onSectionClick: MutableState<Any?>,
    private val viewModel: DocumentUploadViewModel,
    private val clickState: MutableState<Any?>,
    private val enabled: Boolean,
    private val consentMaxLines: Int,
    private val isAlternative: Int,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    fun render() {
        // Arguments are positional. Swapping the two String values, or the two MutableState
        // values, would still compile but show or update the wrong thing.
        ComposeErrors.UploadItem(
            title, description, onAction, onSectionClick,
            viewModel, clickState, enabled,
            consentMaxLines, isAlternative
        )
    }
}
