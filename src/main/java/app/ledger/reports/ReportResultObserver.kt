/*
 * Handles the business report result for a report fragment. A success stores the response in the
 * view model's report state, and an error shows a message using the fragment's context; other
 * results are ignored.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.model.BusinessReportResponse
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class ReportResultObserver(val reportsFragment: TaltaRixReportFragment) :
    Lambda<Unit>(1), Function1<Resource<*>, Unit> {
    override fun invoke(response: Resource<*>) {
        when (response) {
            is Resource.Success<*> -> {
                reportsFragment
                    .getViewModel().businessReportState.value =
                    response.data as BusinessReportResponse?

            }

            is Resource.ResourceError -> {
                reportsFragment.getSharedViewModel()
                val context = reportsFragment.requireContext()
                AppPreferences.showError(context, response)
            }

            else -> Unit
        }

    }
}
