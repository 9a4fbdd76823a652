/*
 * Holds three Long totals for tyre discounts, transaction counts and spending.
 */
package com.brisaza.tyres.model

import androidx.annotation.Keep

@Keep
data class TyresTotalStats(
    val totalDiscountValue: Long,
    val totalTransactionCount: Long,
    val totalSpendings: Long
)
