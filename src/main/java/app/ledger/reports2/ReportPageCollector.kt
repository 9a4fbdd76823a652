/*
 * Collects paging snapshots into a view-model state chosen by kind, replacing the state's value
 * with each new snapshot.
 */
package app.ledger.reports2

import androidx.paging.PagingData
import com.brisaza.ledgercommon.reports.model.BusinessReportTransaction
import com.brisaza.ledgercommon.reports.model.CustomerReportTransaction
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReportPageCollector(
    private val model: ReportCommonViewModel,
    private val kind: Int,
) : FlowCollector<PagingData<*>?> {
    fun publishPagingData(to: PagingData<*>?) {
        // Kind 0 writes itemsState and any other kind writes pagingState; the element type in each
        // cast is unchecked because of generic erasure.
        when (kind) {
            0 -> model.itemsState.value = to as PagingData<BusinessReportTransaction>
            else -> model.pagingState.value = to as PagingData<CustomerReportTransaction>
        }
    }

    override suspend fun emit(p0: PagingData<*>?) {
        publishPagingData(p0)
    }
}
