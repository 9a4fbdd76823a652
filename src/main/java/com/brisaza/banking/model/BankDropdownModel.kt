/*
 * Holds one bank picker entry: an id, a display name and an Int icon, parcelled in that order.
 */
package com.brisaza.banking.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep



@Keep
data class BankDropdownModel(
    val bankId: Int = 0,
    val bankName: String,
    val icon: Int
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            // The fields are non-null, so they are written without the presence markers that
            // BankAccountModel uses.
            writeInt(bankId)
            writeString(bankName)
            writeInt(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankDropdownModel> = BankParcelCreator(25) as Parcelable.Creator<BankDropdownModel>
    }
}
