/*
 * Lists each DocumentSubType with an Upload button, or a check icon once its state in the view
 * model's checkedStates is true. That list is indexed by enum ordinal and filled on first
 * composition. Upload records the row's ordinal in selectedIndex, then opens the photo sheet
 * through ObserveSheetAction with the subtype's id. Done runs DeepLinkNavigationAction whatever
 * the checked states are. handleResourceSuccessResult casts an upload answer to Resource and hands
 * it to ResourceResultHandler for the fragment.
 */
package com.brisaza.menu.documentsupload.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import app.callbacks.DeepLinkNavigationAction
import app.callbacks.ObserveSheetAction
import com.brisaza.common.R
import com.brisaza.menu.documentsupload.enum_.DocumentSubType
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel

/**
 * The sign-up's verification documents: the CNIC's front and back, each uploaded from a picture picked in the
 * photo sheet (ObserveSheetAction; an uploaded one is marked through the view model's checked states), and
 * Done, which opens the dashboard (DeepLinkNavigationAction).
 */
@Composable
fun DocumentUploadScreen(isUrdu: Boolean, viewModel: DocumentUploadViewModel) {
    // findFragment throws when the compose view is not hosted in a fragment, so this screen must
    // sit inside DocumentUploadFragment.
    val fragment = LocalView.current.findFragment<DocumentUploadFragment>()
    val types = DocumentSubType.values()
    // Adds one false state per subtype only while the list is empty, so recompositions do not
    // append again and ordinal indexing stays in range; for N subtypes the list holds N states.
    if (viewModel.checkedStates.isEmpty()) types.forEach { _ -> viewModel.checkedStates.add(mutableStateOf(false)) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        types.forEach { type ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Every subtype other than CNIC_FRONT gets the back label.
                Text(stringResource(if (type == DocumentSubType.CNIC_FRONT) R.string.cnic_front else R.string.cnic_back), Modifier.weight(1f))
                // Once a state turns true the button is replaced by the icon, so an uploaded
                // document cannot be picked again from this screen.
                if (viewModel.checkedStates[type.ordinal].value) {
                    Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.uploaded))
                } else {
                    // selectedIndex is set before the sheet opens, so it names this row when the
                    // upload's answer comes back.
                    Button(onClick = {
                        viewModel.selectedIndex = type.ordinal
                        ObserveSheetAction(fragment)(type.subTypeId, isUrdu)
                    }) { Text(stringResource(R.string.upload)) }
                }
            }
        }
        // The weighted spacer takes the free height and pushes Done to the bottom.
        Spacer(Modifier.weight(1f))
        // Done is enabled even when no document has been uploaded.
        Button(onClick = DeepLinkNavigationAction(fragment), modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
    }
}

/** An upload's answer (DocumentUploadViewModel's events): an error shows, a success marks the picked document uploaded. */
fun DocumentUploadFragment.handleResourceSuccessResult(result: Any) =
    app.callbacks.ResourceResultHandler(this)(result as com.brisaza.base.Resource<*>)
