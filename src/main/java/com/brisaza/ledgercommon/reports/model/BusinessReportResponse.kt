/*
 * Report totals as strings: balance, got and gave default to "0.0"; both dates are required.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class BusinessReportResponse(
    val totalBalance: String = "0.0",
    val youGot: String = "0.0",
    val youGave: String = "0.0",
    val startDate: String,
    val endDate: String
)
