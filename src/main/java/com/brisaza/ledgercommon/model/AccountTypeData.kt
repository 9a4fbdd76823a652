/*
 * Pairs an account type with its summed amount, parcelable so components can pass it.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountTypeData(
    val accountType: String,
    val sumAmount: Float,
) : Parcelable
