package app.report.customer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.menu.documentsupload.enum_.DocumentSubType
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import androidx.compose.runtime.MutableState
import u4.d0_2

/**
 * The verification documents' upload pieces that the app.callbacks wrappers (DocumentUploadContent,
 * DocumentUploadScreen, DocumentUploadSheet, DocumentUploadSectionContent) draw. onAction/onSelect take a
 * document's sub-type id and whether the screen is in Urdu, as the upload screen's photo sheet does.
 */
object ComposeErrors {
    @Composable
    private fun isUrdu() = LocalConfiguration.current.locales[0].language == "ur"

    @Composable
    fun UploadHeader(viewModel: DocumentUploadViewModel, onAction: (Int, Boolean) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.identity_verification), style = MaterialTheme.typography.h6)
            Text(stringResource(R.string.verification_required))
        }
    }

    /** A row a document: an uploaded one is checked, the others open the photo sheet for their sub-type. */
    @Composable
    fun UploadBody(viewModel: DocumentUploadViewModel, onAction: (Int, Boolean) -> Unit) {
        val urdu = isUrdu()
        val types = DocumentSubType.values()
        if (viewModel.checkedStates.isEmpty()) types.forEach { _ -> viewModel.checkedStates.add(mutableStateOf(false)) }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            types.forEach { type ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(if (type == DocumentSubType.CNIC_FRONT) R.string.cnic_front else R.string.cnic_back), Modifier.weight(1f))
                    if (viewModel.checkedStates[type.ordinal].value) {
                        Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.uploaded))
                    } else {
                        Button(onClick = {
                            viewModel.selectedIndex = type.ordinal
                            onAction(type.subTypeId, urdu)
                        }) { Text(stringResource(R.string.upload)) }
                    }
                }
            }
        }
    }

    /** A loader while an upload runs; once every document is uploaded, the wait-for-verification note. */
    @Composable
    fun UploadFooter(viewModel: DocumentUploadViewModel, onAction: (Int, Boolean) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (viewModel.isUploading) CircularProgressIndicator()
            else if (viewModel.checkedStates.isNotEmpty() && viewModel.checkedStates.all { it.value }) Text(stringResource(R.string.wait_for_verification))
        }
    }

    @Composable
    fun UploadScreen(viewModel: DocumentUploadViewModel, onSelect: (Int, Boolean) -> Unit, navigate: (d0_2) -> Unit, dismissSheet: () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            UploadHeader(viewModel, onSelect)
            UploadBody(viewModel, onSelect)
            UploadFooter(viewModel, onSelect)
        }
    }

    /** The upload screen with its document-type sheet while the view model's dialog is visible. */
    @Composable
    fun UploadScreenContent(viewModel: DocumentUploadViewModel, onSelect: (Int, Boolean) -> Unit, navigate: (d0_2) -> Unit, dismissSheet: () -> Unit) {
        UploadScreen(viewModel, onSelect, navigate, dismissSheet)
        if (viewModel.isDialogVisible) BrasaTecContent(viewModel, onSelect, navigate, dismissSheet)
    }

    /** The document-type sheet: a type closes the sheet and asks for its photo. */
    @Composable
    fun BrasaTecContent(viewModel: DocumentUploadViewModel, onSelect: (Int, Boolean) -> Unit, navigate: (d0_2) -> Unit, dismissSheet: () -> Unit) {
        val urdu = isUrdu()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.select_document_type), style = MaterialTheme.typography.h6)
            DocumentSubType.values().forEach { type ->
                Text(
                    stringResource(if (type == DocumentSubType.CNIC_FRONT) R.string.cnic_front else R.string.cnic_back),
                    Modifier.fillMaxWidth().clickable {
                        viewModel.selectedIndex = type.ordinal
                        viewModel.isDialogVisible = false
                        dismissSheet()
                        onSelect(type.subTypeId, urdu)
                    }.padding(vertical = 12.dp),
                )
            }
        }
    }

    /** The profile's documents sheet: the uploaded ones are listed, Upload asks for the next one missing. */
    @Composable
    fun ProfileSheetContent(viewModel: DocumentUploadViewModel, onSelect: (Int, Boolean) -> Unit, navigate: (d0_2) -> Unit, dismissSheet: () -> Unit) {
        val urdu = isUrdu()
        val missing = DocumentSubType.values().firstOrNull { viewModel.checkedStates.getOrNull(it.ordinal)?.value != true }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.your_documents), style = MaterialTheme.typography.h6)
            if (missing == null) Text(stringResource(R.string.wait_for_verification))
            else Button(onClick = {
                viewModel.selectedIndex = missing.ordinal
                dismissSheet()
                onSelect(missing.subTypeId, urdu)
            }) { Text(stringResource(R.string.upload)) }
        }
    }

    /**
     * A consent section: the title and its description (cut to consentMaxLines until the section is opened);
     * a tap opens or closes it (clickState), the box (onSectionClick) is the consent, handed to onAction with
     * isAlternative as the section's id.
     */
    @Composable
    fun UploadItem(
        title: String, description: String, onAction: (Int, Boolean) -> Unit, onSectionClick: MutableState<Any?>,
        viewModel: DocumentUploadViewModel, clickState: MutableState<Any?>, enabled: Boolean, consentMaxLines: Int, isAlternative: Int,
    ) {
        val open = clickState.value == true
        Row(Modifier.fillMaxWidth().clickable(enabled) { clickState.value = !open }.padding(8.dp)) {
            Checkbox(checked = onSectionClick.value == true, enabled = enabled, onCheckedChange = {
                onSectionClick.value = it
                onAction(isAlternative, it)
            })
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.subtitle1)
                Text(description, maxLines = if (open) Int.MAX_VALUE else consentMaxLines)
            }
        }
    }
}
