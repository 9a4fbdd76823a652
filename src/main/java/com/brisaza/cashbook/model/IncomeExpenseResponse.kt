/*
 * Carries integer balance, expense and income totals, zero by default, for a required start and
 * end date.
 */
package com.brisaza.cashbook.model

import androidx.annotation.Keep

@Keep
data class IncomeExpenseResponse(
    val balance: Int = 0,
    val expense: Int = 0,
    val income: Int = 0,
    val startDate: String,
    val endDate: String
)
