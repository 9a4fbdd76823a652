/*
 * Shows the loan book's contact picker, with a floating add button in the bottom-end corner that
 * navigates to the loan type sheet. While the screen is in composition, each value posted on the
 * view model's contactsEvent goes to a new LoanBookEntityResultHandler for the fragment.
 * EntityPicker draws from contactsDataState and selectedTabIndexState. A tapped row writes
 * selectedEntityState and selectedContactValueState, then entitySelectedEvent. The settlement
 * entity step uses the same EntityPicker.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisaza.base.Resource
import com.brisaza.ledger.R
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import app.ledger.loanhistory.LoanBookEntityResultHandler

/** The loan book's entity picker: the user's contacts by entity; the add button opens the loan type sheet. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun buildSelectEntityScreen(lifecycleFlag: Boolean, fragment: LoanBookEntityFragment, view: ComposeView) {
    val model = fragment.commonViewModel.value
    // The loaded contacts become the picker's list through the screen's result handler.
    DisposableEffect(model) {
        // A fresh handler is built for every emitted value, and the nullable cast lets a null
        // value through to it.
        val observer = Observer<Any?> { LoanBookEntityResultHandler(fragment).invoke(it as Resource<*>?) }
        // observeForever has no lifecycle owner, so the removal in onDispose is what stops the
        // handler running after the screen leaves composition. Keying the effect on model moves
        // the observer if the instance changes.
        model.contactsEvent.observeForever(observer)
        onDispose { model.contactsEvent.removeObserver(observer) }
    }
    Box(Modifier.fillMaxSize()) {
        EntityPicker(model)
        FloatingActionButton(
            onClick = { fragment.findNavController().navigate(R.id.action_loanBookEntityFragment_to_loanTypeBottomSheet) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
        ) { Text("+") }
    }
}

/**
 * The contacts of [model]'s last entity load (contactsDataState), one tab per entity kind; a tap makes the contact
 * and its kind the selection and announces it on entitySelectedEvent.
 */
@Composable
fun EntityPicker(model: LedgerCommonViewModel) {
    // The list order fixes what a tab index means: 0 is customers, 1 is suppliers and 2 is
    // drivers.
    val tabs = listOf(Entity.CUSTOMER, Entity.SUPPLIER, Entity.DRIVERS)
    val tab = model.selectedTabIndexState
    val data = model.contactsDataState.value
    // The stored index is clamped first, so 5 shows drivers and -1 shows customers. Only DRIVERS
    // reaches the else branch, and a null list becomes empty.
    val list = when (tabs[tab.value.coerceIn(tabs.indices)]) {
        Entity.CUSTOMER -> data.customer
        Entity.SUPPLIER -> data.supplier
        else -> data.driver
    }.orEmpty()
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = tab.value.coerceIn(tabs.indices)) {
            tabs.forEachIndexed { i, entity ->
                Tab(selected = i == tab.value, onClick = { tab.value = i }, text = { Text(stringResource(entity.resID)) })
            }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(list) { contact ->
                Text(
                    contact.fullName.orEmpty(),
                    Modifier.fillMaxWidth().clickable {
                        // The kind and contact are written before the event, so anything reacting
                        // to entitySelectedEvent already finds both in place.
                        model.selectedEntityState.value = tabs[tab.value]
                        model.selectedContactValueState.value = contact
                        model.entitySelectedEvent.value = contact
                    }.padding(16.dp),
                )
            }
        }
    }
}
