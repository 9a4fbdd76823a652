/*
 * Holds one cashbook report row with amounts as strings; the three amount fields default to "0.0",
 * and the other fields must be supplied.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class CashbookReportResponseDtos(
    val totalBalance: String = "0.0",
    val cashIn: String = "0.0",
    val cashOut: String = "0.0",
    val note: String,
    val entryTime: String,
    val entryDate: String,
    val transactionTime: String,
    val transactionDate: String,
    val totalEntries: String,
)
