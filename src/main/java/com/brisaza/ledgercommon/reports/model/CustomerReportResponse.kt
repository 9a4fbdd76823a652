/*
 * Holds a customer's report totals as strings; the three amount fields default to "0.0", while
 * name and number must be supplied.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class CustomerReportResponse(
    val totalBalance: String = "0.0",
    val customerReceived: String = "0.0",
    val customerGave: String = "0.0",
    val customerName: String,
    val customerNumber: String
)
