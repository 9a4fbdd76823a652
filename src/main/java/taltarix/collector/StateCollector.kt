/*
 * Routes values from the collecting flows to the view model, picking the target by the mode fixed
 * at construction. Modes 0, 1 and 2 cast the value to PagingData and tryEmit it on sharedFlowA,
 * sharedFlowC or sharedFlowB; any other mode treats the value as a language code.
 */
package taltarix.collector

import androidx.paging.PagingData
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.ledgercommon.reports.model.KhataPayableReceivableListing
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes emitted values on to the view model by mode: 0 contacts, 1 a user's transactions,
 * 2 the payable/receivable listing; any other mode takes a language code.
 */
class StateCollector(
    private val viewModel: TaltaRixViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.sharedFlowA.tryEmit(value as PagingData<ContactData>)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.sharedFlowC.tryEmit(value as PagingData<IndividualUserTransactions>)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.sharedFlowB.tryEmit(value as PagingData<KhataPayableReceivableListing>)
            }
            else -> {
                // A value that is not a String throws ClassCastException here.
                val lang = value as String
                // Only the exact code "en" shows English; every other string, "EN" included, shows
                // Urdu.
                viewModel.languageName.value = if (lang == "en") "English" else "اردو"
            }
        }
    }
}
