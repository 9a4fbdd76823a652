/*
 * Reacts to each Resource delivered for the ledger details. A Success stores its data, cast to
 * LedgerDetailsResponse, in the dashboard view model's ledgerDetails. A ResourceError calls the
 * fragment's errorNotifier and then shows the error in the fragment's context. Null or any other
 * resource is ignored.
 */
package app.ledger.ui6

import android.content.Context
import app.ui.error.ErrorHandler
import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import kotlin.jvm.internal.Lambda

class SettlementDetailsResourceObserver(private val fragment: EditSettlementDetailsFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val resource = it as Resource<*>?
        if (resource is Resource.Success) {
            val model = fragment.dashboardViewModel
            val data = resource.data as LedgerDetailsResponse?
            model.ledgerDetails.value = data
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            // requireContext throws IllegalStateException if the fragment is not attached when an
            // error arrives.
            val context: Context = fragment.requireContext()
            ErrorHandler.showError(context, resource)
        }
    }
}
