package app.report.customer

import androidx.lifecycle.Observer
import com.brisaza.ledgercommon.reports.model.CustomerReportResponse
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport

// The customer report's observer of its stats (customerBusinessEvent).

/** The contact's stats of the chosen range become the report's state, which the screen shows; a failed call (null) clears them. */
class BidCallbackObserver(private val report: CustomerReport) : Observer<CustomerReportResponse?> {
    override fun onChanged(value: CustomerReportResponse?) {
        report.viewModel.customerReportState.value = value
    }
}
