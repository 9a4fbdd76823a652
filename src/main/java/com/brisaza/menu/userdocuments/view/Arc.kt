/*
 * Builds the user documents screen from two view-model flows: the verification configs that still
 * need an upload, and the documents already uploaded. Each pending config's button stores that
 * config in remembered state and then opens the system content picker. The picker's callback
 * copies the chosen image into the cache and passes it to upload. Upload picks a document type,
 * runs the upload coroutine in the view model's scope and then reloads the documents. The config
 * must be stored before the picker opens, because the callback reads it to know which document the
 * file belongs to.
 */
package com.brisaza.menu.userdocuments.view

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.menu.userdocs.UploadDocumentCoroutine
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.string
import com.brisaza.core.enums.DocumentType
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.model.VerificationConfigResponse
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The user documents screens. */
object Arc {
    /**
     * The documents the user is asked for: each one still missing with an upload button (a picked picture is
     * uploaded under the document's type), and the uploaded ones with their review state; a tap opens one.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun UserDocumentsScreen(isGlassEnabled: Boolean, viewModel: UserDocumentsViewModel) {
        // The unchecked cast relies on the flow's element type; both lists start empty, so nothing
        // is listed until the first emission.
        val pending = viewModel.verificationState.collectAsState(emptyList<VerificationConfigResponse>()).value as List<VerificationConfigResponse>
        val uploaded = viewModel.documentsState.collectAsState(emptyList<UserDocumentModel>()).value as List<UserDocumentModel>
        val context = LocalContext.current
        // Holds the config whose button was tapped last, kept across recompositions so the
        // picker's later result can be matched to it.
        val uploading = remember { mutableStateOf<VerificationConfigResponse?>(null) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val config = uploading.value ?: return@rememberLauncherForActivityResult
            // A null uri means the picker was closed without a choice, so nothing is copied or
            // uploaded.
            uri ?: return@rememberLauncherForActivityResult
            // The picked picture is copied into the app's cache, as the upload sends a file.
            val file = File(context.cacheDir, "document_${System.currentTimeMillis()}.png")
            // The nested use calls close both the input and the file stream even if the copy
            // throws.
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            upload(viewModel, config, file)
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(dimensionResource(dimen._12sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp))
        ) {
            // Every pending config gets its own row, so the same document type can be picked again
            // while its upload is still in flight.
            pending.forEach { config ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(config.configName, Modifier.weight(1f))
                    Button({ uploading.value = config; picker.launch("image/*") }) { Text(stringResource(string.upload)) }
                }
            }
            // Tapping an uploaded document passes its id and stored file name to the view model's
            // download.
            uploaded.forEach { document ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.downloadDocument(document.id, document.s3FileName) }) {
                    Text(document.documentTitle)
                    Text(document.udverificationStatusName)
                }
            }
        }
    }

    /** Uploads the file as the config's document, then loads the user's documents again. */
    fun upload(viewModel: UserDocumentsViewModel, config: VerificationConfigResponse, file: File) {
        // Looks for an enum constant whose name exactly equals configValue; any other value,
        // including one that differs only in case, falls back to OTHERS' type.
        val type = DocumentType.values().firstOrNull { it.name == config.configValue }?.type ?: DocumentType.OTHERS.type
        viewModel.viewModelScope.launch {
            // The signed-in user is read once, from the preference flow's first emission, just
            // before the upload runs.
            UploadDocumentCoroutine(type, 0, viewModel, file, null, null, config.configValue).run(viewModel.preferenceManager.userFlow().first())
            // The uploaded document leaves the missing ones once the user's documents load again.
            viewModel.loadDocuments()
        }
    }
}
