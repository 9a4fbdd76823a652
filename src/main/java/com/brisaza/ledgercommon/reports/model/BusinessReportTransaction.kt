/*
 * One report row with amounts as strings; only transactionDate may be null, and totalEntries is an
 * integer count.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class BusinessReportTransaction(
    val name: String,
    val number: String,
    val youGot: String,
    val youGave: String,
    val note: String,
    val transactionDate: String?,
    val totalEntries: Int
)
