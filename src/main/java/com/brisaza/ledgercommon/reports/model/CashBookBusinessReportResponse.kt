/*
 * Cash book totals as strings: balance, cash in and cash out default to "0.0"; both dates are
 * required.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class CashBookBusinessReportResponse(
    val totalBalance: String = "0.0",
    val totalCashIn: String = "0.0",
    val totalCashOut: String = "0.0",
    val fromDate: String,
    val toDate: String
)
