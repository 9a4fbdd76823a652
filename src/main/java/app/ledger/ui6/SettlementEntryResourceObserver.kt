/*
 * Handles a Resource for SettlementEntityFragment. On Success it stores the data as
 * LedgerContactsData in the common view model. On ResourceError it calls errorNotifier and then
 * shows the error using the fragment's context. A null value or any other state does nothing.
 */
package app.ledger.ui6

import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import errorui.showResourceError
import kotlin.jvm.internal.Lambda

class SettlementEntryResourceObserver(
    val fragment: SettlementEntityFragment
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val resource = it as Resource<*>?
        if (resource is Resource.Success<*>) {
            // The data cast is non-null, so a Success that carries null data throws here.
            fragment.commonViewModel.value
                .setContactsData(resource.data as LedgerContactsData)
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            val context = fragment.requireContext()
            showResourceError(context, resource)
        }
        return Unit
    }
}
