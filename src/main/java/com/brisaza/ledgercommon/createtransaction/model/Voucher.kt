/*
 * Parcelable voucher; every field defaults to null, so Voucher() builds an empty one to fill in
 * later.
 */
package com.brisaza.ledgercommon.createtransaction.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Voucher(
    var voucherNumber: String?=null,
    var fuelAmount: Int?=null,
    var litres: Int?=null,
    var type: String?=null,
    var loanAmount: Int?=null
):Parcelable
