/*
 * A payable or receivable entry for a named account, made Parcelable through the Parcelize plugin
 * so it can be passed in Android Bundles and Intents.
 */
package com.brisaza.ledgercommon.reports.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.brisaza.ledgercommon.enums.AmountStatusType

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class KhataPayableReceivableListing(
    val amount: Int,
    val creationDate: String,
    val transactionDate: String,
    val amountStatusType: AmountStatusType,
    val accountName: String,
    val accountNumber: String,
    val city: String = "Lahore",
    val imageUrl: String?,
) : Parcelable
