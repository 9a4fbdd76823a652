/*
 * Carries the dashboard's payable and receivable totals, their counts and per-account-type sums,
 * parcelable for passing between Android components.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LedgerDashBoardResponse(
    val payables: Float,
    val payableCounter: Int,
    val receivables: Float,
    val receivableCounter: Int,
    val accountTypeSumList: List<AccountTypeData>
): Parcelable
