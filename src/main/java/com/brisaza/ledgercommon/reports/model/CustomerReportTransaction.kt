/*
 * One customer report transaction row: amounts stay strings, the date may be null, and
 * totalEntries is an Int.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class CustomerReportTransaction(
    val balance: String,
    val customerReceive: String,
    val customerGave: String,
    val note: String,
    val transactionDate: String?,
    val totalEntries: Int
)
