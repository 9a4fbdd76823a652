/*
 * Compose content for three loan book screens, each a top-level function drawn for its host
 * fragment or sheet and reading that host's view models. The type sheet keeps the give or take
 * choice in local state and passes it as the entry screen's serialized LoanType argument. The
 * entry screen waits for a contact from the common view model's entitySelectedEvent, then takes an
 * amount and a note and calls createLoanTransaction; a Success on loanTransactionResult pops the
 * back stack past the loan book. The history screen shows paged entries and reloads them when the
 * date range or filter query changes.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.evsavan.DateUtils
import callbacks.ClickCallback
import callbacks.ValueCallback
import com.brisaza.base.Resource
import com.brisaza.common.model.LoanType
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AccountType
import java.util.Date

/** The loan type sheet: give or take; the choice opens the loan entry screen for it. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun renderContent(sheet: LoanTypeBottomSheet, enabled: Boolean) {
    // Defaults to GIVE, so continuing without touching the toggle opens a give entry.
    val chosen = remember { mutableStateOf(LoanType.GIVE) }
    sheet.LoanTypeSheetContent(
        sheet.viewModel.value,
        ClickCallback {
            // chosen.value is read at click time, so the last toggle wins.
            sheet.findNavController().navigate(R.id.action_loanTypeBottomSheet_to_createLoanTransactionFragment, CreateLoanTransactionFragmentArgs(chosen.value).toBundle())
        },
        ValueCallback { _, isGive -> chosen.value = if (isGive) LoanType.GIVE else LoanType.TAKE },
    )
}

/**
 * The loan entry screen: the toolbar action (the loan history), the contact (picked on its picker), the
 * amount and a note; saving records the loan (given: ASSET, taken: LIABILITY) and, once saved, closes the loan book.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CreateLoanTransactionContent(fragment: CreateLoanTransactionFragment, lifecycleFlag: Boolean) {
    // commonViewModel is a lazy; .value resolves it on first use.
    val model = fragment.commonViewModel.value
    val dashboard = fragment.viewModel
    val toolbar = fragment.toolbarViewModel()
    // Amount and note live only in this composition, not in a view model.
    val amount = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    // The loan's contact: the pick made on this screen's picker, taken once, so a screen opened later picks again.
    val picked = remember { mutableStateOf<LedgerContact?>(null) }
    // Keyed on dashboard, so observers are added once per view model, not on each recomposition;
    // onDispose removes only the result observer, and the pick observer ends with the view
    // lifecycle.
    DisposableEffect(dashboard) {
        // Inclusive pop removes loanBookEntityFragment as well; loading and error values are
        // ignored here.
        val observer = Observer<Any> { if (it is Resource.Success<*>) fragment.findNavController().popBackStack(R.id.loanBookEntityFragment, true) }
        dashboard.loanTransactionResult.observe(fragment.viewLifecycleOwner, observer)
        // The cast accepts null, which clears the pick and brings the picker back.
        model.entitySelectedEvent.observe(fragment.viewLifecycleOwner) { picked.value = it as LedgerContact? }
        onDispose { dashboard.loanTransactionResult.removeObserver(observer) }
    }
    val contact = picked.value
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (toolbar.isToolbarActionVisible.value) {
            TextButton(onClick = {
                fragment.uiEventObserver.events.value = ActionOnlyNavDirections(R.id.action_createLoanTransactionFragment_to_loanHistoryFragment)
            }) { Text(toolbar.toolbarActionText.value) }
        }
        // With no contact only the toolbar action and the picker are drawn; return@Column skips
        // the form.
        if (contact == null) {
            EntityPicker(model)
            return@Column
        }
        Text(contact.fullName.orEmpty())
        // Non-digits are dropped, so "1,500" becomes "1500" and no decimals can be entered.
        OutlinedTextField(amount.value, { amount.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(com.brisaza.common.R.string.amount)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(com.brisaza.common.R.string.note)) })
        Button(
            enabled = !fragment.isBusy.value && (amount.value.toIntOrNull() ?: 0) > 0,
            onClick = {
                dashboard.createLoanTransaction(
                    if (fragment.loanType == LoanType.GIVE) AccountType.ASSET else AccountType.LIABILITY, note.value, amount.value.toDouble(),
                    DateUtils.startOfDayIso(Date()), contact.id ?: 0,
                    LedgerDashboardViewModel.entityTypeOf(model.selectedEntityState.value ?: com.brisaza.ledgercommon.createtransaction.Entity.CUSTOMER),
                )
            },
        ) { Text(stringResource(com.brisaza.common.R.string.save)) }
    }
}

/**
 * The loan history: the toolbar's filter action, and the loaded journal entries (date, contact, given or taken,
 * amount); a changed filter loads them again.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun renderContent(fragment: LoanHistoryFragment, enabled: Boolean) {
    val dashboard = fragment.dashboardViewModel
    val entries = dashboard.pagedTransactions.collectAsLazyPagingItems()
    // Rebuilt on each recomposition; the data class equality of Triple is what decides a change.
    val filter = Triple(dashboard.fromDateState.value, dashboard.toDateState.value, fragment.commonViewModel.value.filterQueryState.value)
    // Starts at the first filter, so the first run of the effect finds them equal and does not
    // load again.
    val shown = remember { mutableStateOf(filter) }
    // Restarts only when the triple changes; loadContent runs just for a filter that differs from
    // the last one shown.
    LaunchedEffect(filter) {
        if (filter != shown.value) {
            shown.value = filter
            fragment.loadContent()
        }
    }
    // The filter button appears only while the fragment allows toolbar actions.
    if (fragment.showToolbarActions()) {
        TextButton(onClick = {
            fragment.toolbarPartnerEventsObserver.partnerEvents.value = ActionOnlyNavDirections(R.id.action_loanHistoryFragment_to_loanHistoryFiltersBottomSheet)
        }) { Text(stringResource(com.brisaza.common.R.string.filter)) }
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        items(entries.itemCount) { index ->
            entries[index]?.let {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    // For an ISO timestamp the first ten characters are the year-month-day part.
                    Text("${it.transactionDate.take(10)} ${it.entityName}")
                    // Any accountType other than "ASSET" is shown as a taken loan.
                    Text(stringResource(if (it.accountType == "ASSET") com.brisaza.common.R.string.give_loan else com.brisaza.common.R.string.take_loan))
                    Text(it.amount.toString())
                }
            }
        }
    }
}
