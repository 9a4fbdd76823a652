/*
 * Draws one contact's report from ReportCommonViewModel's state, reading it again on each
 * recomposition. The heading takes the view model's search text. Each range button hands its
 * resource id to selectRange. The totals appear only once a report exists. Download and Share pass
 * a Report value to the caller's onExport, which is the only way either button has an effect.
 */
package com.brisaza.ledgercommon.reports.view.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

// The customer report's screen.

/**
 * One contact's report: the range buttons (today, this month, this year), what was got, given and is due in the
 * range, and the report document's Download and Share (onExport).
 */
@Composable
fun CustomerReportScreen(viewModel: ReportCommonViewModel, onExport: (Report) -> Unit = {}) {
    // Null until the view model holds a report; the totals block below is then skipped.
    val report = viewModel.customerReportState.value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // lastSearchQuery wins unless it is empty; with lastSearchQuery "" and searchQuery "abc",
        // "abc" is shown.
        Text(viewModel.lastSearchQuery.ifEmpty { viewModel.searchQuery })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (range in listOf(RangeFilters.TODAY, RangeFilters.THIS_MONTH, RangeFilters.THIS_YEAR)) {
                // The same rangeName resource id is the button's label and the key passed to
                // selectRange.
                OutlinedButton(onClick = { viewModel.selectRange(range.rangeName) }) { Text(stringResource(range.rangeName)) }
            }
        }
        if (report != null) {
            Text("${stringResource(R.string.you_got)}: ${report.customerReceived}")
            Text("${stringResource(R.string.you_gave)}: ${report.customerGave}")
            Text("${stringResource(R.string.total_balance)}: ${report.totalBalance}")
        }
        // The default onExport does nothing, so both buttons are inert unless the caller supplies
        // a handler.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { onExport(Report.DOWNLOAD) }) { Text(stringResource(R.string.download)) }
            OutlinedButton(onClick = { onExport(Report.SHARE) }) { Text(stringResource(R.string.share_report)) }
        }
    }
}
