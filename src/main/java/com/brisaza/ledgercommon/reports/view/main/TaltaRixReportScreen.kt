package com.brisaza.ledgercommon.reports.view.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

/** The report screens' theme; the flag is the one BaseFragment hands createComposeView (the Urdu language), laid out right to left. */
@Composable
fun LedgerAppTheme(isDarkMode: Boolean, content: @Composable () -> Unit) =
    MaterialTheme {
        CompositionLocalProvider(LocalLayoutDirection provides if (isDarkMode) LayoutDirection.Rtl else LayoutDirection.Ltr, content = content)
    }

/** The TaltaRix report: a range (today, this month, this year) and what the user got, gave and the balance in it (businessReportState). */
@Composable
fun TaltaRixScreen(viewModel: ReportCommonViewModel) {
    val report = viewModel.businessReportState.value
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(RangeFilters.TODAY, RangeFilters.THIS_MONTH, RangeFilters.THIS_YEAR).forEach { range ->
                val label = stringResource(range.rangeName)
                if (viewModel.selectedRangeFilter.value == range.rangeName) {
                    OutlinedButton(onClick = { viewModel.selectRange(range.rangeName) }) { Text(label) }
                } else {
                    TextButton(onClick = { viewModel.selectRange(range.rangeName) }) { Text(label) }
                }
            }
        }
        Text("${stringResource(R.string.you_got)}: ${report?.youGot ?: "0.0"}")
        Text("${stringResource(R.string.you_gave)}: ${report?.youGave ?: "0.0"}")
        Text("${stringResource(R.string.total_balance)}: ${report?.totalBalance ?: "0.0"}")
    }
}
