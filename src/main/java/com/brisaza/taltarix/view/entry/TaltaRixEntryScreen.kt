/*
 * Shows a form for one khata entry, saves it in the background, then reacts to the view model's
 * save result. The screen shares the activity-scoped TaltaRixViewModel and keeps amount and note
 * as local state. Saving clears saveResult, builds a SaveTransactionJob from the fields, the entry
 * type and the attachment, and runs it on the view model's ioScope. A lifecycle-bound observer
 * then goes back on success or shows the error.
 */
package com.brisaza.taltarix.view.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.fragments.accountName
import app.di.fragments.navigateBack
import app.di.fragments.phoneNumber
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.launch
import preferences.AppPreferences
import taltarix.collector.SaveTransactionJob
import java.util.Calendar

/**
 * The khata entry with a contact: the amount given to or got from them and a note, saved on the backend
 * (SaveTransactionJob, today's date); a saved entry returns to the contact's transactions, an error is shown.
 */
@Composable
fun TaltaRixEntryFragment.TaltaRixEntryScreen(hasNetwork: Boolean) {
    // Scoped to the activity, so this screen reads the same saveResult, selected type and
    // attachment as other screens of that activity.
    val viewModel = remember { ViewModelProvider(requireActivity())[TaltaRixViewModel::class.java] }
    val amount = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    // A plain array, not Compose state: flipping it needs no recomposition. Until the button is
    // pressed, it makes the observer ignore a value already held in saveResult, which LiveData
    // delivers to a new observer at once.
    val submitted = remember { booleanArrayOf(false) }
    DisposableEffect(Unit) {
        val observer = Observer<Any?> { result ->
            if (!submitted[0]) return@Observer
            if (result is Resource.Success<*>) navigateBack()
            else if (result is Resource.ResourceError<*>) AppPreferences.showError(requireContext(), result)
        }
        // DisposableEffect(Unit) registers the observer once when the screen enters composition,
        // and onDispose removes it when the screen leaves.
        viewModel.saveResult.observe(viewLifecycleOwner, observer)
        onDispose { viewModel.saveResult.removeObserver(observer) }
    }
    // The type's name decides the label, "LIABILITY" reading as "you got" and anything else as
    // "you gave", and it is passed to the job as a string.
    val type = viewModel.getUserEntry(viewModel.getSelectedEntryType()).accountEntryType.name
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("${stringResource(if (type == "LIABILITY") LedgerR.string.you_got else LedgerR.string.you_gave)}: $accountName")
        OutlinedTextField(amount.value, { amount.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(LedgerR.string.amount)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(LedgerR.string.note)) })
        Button({
            // The flag is set before saveResult is cleared. The null then reaches the observer but
            // matches neither branch, so an earlier Success cannot send the screen back.
            submitted[0] = true
            viewModel.saveResult.value = null
            // Calendar.getInstance() is the current moment, which gives the entry today's date.
            val job = SaveTransactionJob(amount.value, viewModel, type, note.value, Calendar.getInstance(),
                accountName, phoneNumber, viewModel.attachmentState.value)
            // The job runs off the main thread; its outcome comes back only through saveResult.
            viewModel.ioScope.launch { job.run() }
        }, Modifier.fillMaxWidth(), enabled = amount.value.isNotBlank()) {
            Text(stringResource(LedgerR.string.save))
        }
    }
}
