/*
 * Pairs one transaction date string with a list of cash book report entries.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class CashBookBusinessReportTransaction(
    val transactionDate: String,
    val cashbookReportResponseDtos: List<CashbookReportResponseDtos>
)
