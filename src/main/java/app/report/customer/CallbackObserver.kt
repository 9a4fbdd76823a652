package app.report.customer

import androidx.lifecycle.Observer
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import okhttp3.ResponseBody

// The customer report's observer of its downloaded document (detailEvent).

/** A (file name, document) pair is saved to Downloads by [ReportResourceHandler], or its error shown. */
class CallbackObserver(private val report: CustomerReport) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (value as? Pair<String, Resource<ResponseBody>>)?.let(ReportResourceHandler(report))
    }
}
