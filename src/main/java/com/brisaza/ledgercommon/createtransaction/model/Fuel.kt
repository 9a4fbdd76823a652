/*
 * Parcelable fuel record with whole-number amount and litres, and the fuel type as a string.
 */
package com.brisaza.ledgercommon.createtransaction.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Fuel(
    var amount: Int? = null,
    var litres: Int? = null,
    var type: String? = null
): Parcelable
