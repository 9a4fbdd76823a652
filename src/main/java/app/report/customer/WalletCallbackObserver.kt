package app.report.customer

import androidx.lifecycle.Observer
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import okhttp3.ResponseBody

// The customer report's observer of its filtered document (itemsEvent).

/** A (file name, document) pair is saved to Downloads by [ReportResourceHandlerAlt], or its error shown. */
class WalletCallbackObserver(private val report: CustomerReport) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        (value as? Pair<String, Resource<ResponseBody>>)?.let(ReportResourceHandlerAlt(report))
    }
}
