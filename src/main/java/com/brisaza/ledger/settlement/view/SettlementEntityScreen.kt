package com.brisaza.ledger.settlement.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisaza.base.Resource
import com.brisaza.ledger.R
import com.brisaza.ledger.loanbook.view.EntityPicker
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import com.google.gson.Gson

/**
 * The settlement's entity step: the contacts by entity kind; a picked contact opens the payable or receivable
 * choice for a settlement with it (its request as JSON, as the dashboard's contact screens send it).
 */
@Composable
fun SettlementEntityScreen(fragment: SettlementEntityFragment) {
    val model = fragment.commonViewModel.value
    DisposableEffect(model) {
        val contacts = Observer<Any?> { (it as? Resource.Success<*>)?.let { loaded -> model.setContactsData(loaded.data as LedgerContactsData?) } }
        val picked = Observer<Any?> { picked ->
            val contact = picked as? LedgerContact ?: return@Observer
            // Handled once: coming back to this step must not open the choice again.
            model.entitySelectedEvent.value = null
            val request = SettleEntryRequest(
                "", contact.contactType ?: "", contact.fullName ?: "", "", 0, null, SettlementScreenEntryType.INDIRECT_UNSETTLED_CONTACT,
            )
            fragment.findNavController().navigate(
                R.id.action_settlementEntityFragment_to_payableReceivableSelectionSheet, bundleOf("contactModel" to Gson().toJson(request)),
            )
        }
        model.contactsEvent.observeForever(contacts)
        model.entitySelectedEvent.observeForever(picked)
        onDispose {
            model.contactsEvent.removeObserver(contacts)
            model.entitySelectedEvent.removeObserver(picked)
        }
    }
    EntityPicker(model)
}
