/*
 * Observes the customer report response. A success publishes its data to customerReportState and
 * an error is shown to the user, while null or any other kind of resource changes nothing.
 */
package app.report.customer

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.model.CustomerReportResponse
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport

class ReportResponseObserver(private val report: CustomerReport) : (Resource<CustomerReportResponse>?) -> Unit {
    override fun invoke(resource: Resource<CustomerReportResponse>?) {
        if (resource is Resource.Success) {
            val viewModel = report.viewModel
            val data = resource.data
            viewModel.customerReportState.value = data
        } else if (resource is Resource.ResourceError) {
            report.ledgerPreferences.showError(report.requireContext(), resource)
        }
    }
}
