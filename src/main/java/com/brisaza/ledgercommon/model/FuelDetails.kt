/*
 * Holds a fuel voucher's number, amount, litres, fuel type and loan amount as nullable mutable
 * fields that can travel inside an Android Parcel. The parcel layout is voucherNumber, flagged
 * amount, flagged litres, fuelType, then flagged loanAmount, and CREATOR must read in exactly that
 * sequence.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FuelDetails(var voucherNumber: String? = null,
                       var amount: Int? = null,
                       var litres: Int? = null,
                       var fuelType: String? = null,
                       var loanAmount: Int? = null): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(voucherNumber)
        // A null Int writes only a 0 flag, while amount = 500 writes 1 then 500, so the reader
        // consumes one or two ints per field.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount!!)
        }
        if (litres == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(litres!!)
        }
        out.writeString(fuelType)
        if (loanAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(loanAmount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelDetails> = object : Parcelable.Creator<FuelDetails> {
            // Reads the fields in the order written by writeToParcel; a 0 flag marks a null Int.
            override fun createFromParcel(parcel: Parcel): FuelDetails? {
                // Arguments evaluate left to right, which keeps each flag read just before its
                // value read; one read too many or too few would shift every later field.
                return FuelDetails(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FuelDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
