/*
 * Receives the result of the report fetch. A successful payload is published to the view model's
 * reportResponse; on failure the loader is hidden and the error is shown.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportResponse
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import preferences.AppPreferences.Companion.showResourceError
import kotlin.jvm.internal.Lambda

internal class CashBookReportResponseObserver(private val fragment: CashBookReportFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        // Null is accepted. Null, and any Resource other than Success or ResourceError, falls
        // through the when and changes nothing.
        val fetchedResource = v as Resource<*>?

        when {
            fetchedResource is Resource.Success<*> -> {
                // A Success with null data sets reportResponse to null, and data of another type
                // throws ClassCastException; the loader is left as it is.
                fragment.viewModel.reportResponse.value = fetchedResource.data as CashBookBusinessReportResponse?
            }
            fetchedResource is Resource.ResourceError -> {
                fragment.hideLoader()
                showResourceError(fragment.requireContext(), fetchedResource)
            }
        }

        return Unit
    }
}
