/*
 * Builds a business-report request from the custom date range and search query, runs it through an
 * upload launcher, then caches the resulting paging flow in the caller's scope and collects it
 * into the view model.
 */
package app.ledger.reports2

import androidx.paging.cachedIn
import app.evsavan.DateUtils
import app.ledger.calls.ReportUploadLauncher
import phone.buildPkCode
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchBusinessReport(
    private val viewModel: ReportCommonViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val upload = ReportUploadLauncher(
            viewModel.reportRepository,
            viewModel.errorHandler,
            BusinessReportRequest(
                fromDate = DateUtils.startOfDayIso(viewModel.customStartDateState.value.time),
                toDate = DateUtils.endOfDayIso(viewModel.customEndDateState.value.time),
                accountNumber = buildPkCode(viewModel.searchQuery)
            ),
            null
        )

        val flow = withContext(
            context = viewModel.reportRepository.repository,
            block = upload as suspend CoroutineScope.() -> Any?
        ) as Flow<PagingData<Any>>

        // collect suspends for as long as the cached flow keeps emitting pages.
        flow.cachedIn(scope).collect(ReportPageCollector(viewModel, 1))
    }
}
