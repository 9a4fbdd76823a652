/*
 * Report query over a string date range; account and category filters default to null.
 */
package com.brisaza.ledgercommon.reports.model

import androidx.annotation.Keep

@Keep
data class BusinessReportRequest(
    val fromDate: String,
    val toDate: String,
    val accountNumber: String? = null,
    val reportFilterCategoryType: String? = null
)
