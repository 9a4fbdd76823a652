package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.model.BusinessReportResponse
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

/**
 * Success stores the report data in businessReportState, and null data clears it. Errors are shown
 * via AppPreferences. Any other state changes nothing.
 */
class ReportResultObserver(val reportsFragment: TaltaRixReportFragment) :
    Lambda<Unit>(1), Function1<Resource<*>, Unit>, Observer<Any?> {
    // The business report event carries the report itself (null when the load failed), which is stored as a success.
    override fun onChanged(value: Any?) = if (value is Resource<*>) invoke(value) else invoke(Resource.Success(value))

    override fun invoke(response: Resource<*>) {
        when (response) {
            is Resource.Success<*> -> {
                reportsFragment
                    .getViewModel().businessReportState.value =
                    response.data as BusinessReportResponse?

            }

            is Resource.ResourceError -> {
                reportsFragment.hideLoader()
                val context = reportsFragment.requireContext()
                AppPreferences.showError(context, response)
            }

            else -> Unit
        }

    }
}
