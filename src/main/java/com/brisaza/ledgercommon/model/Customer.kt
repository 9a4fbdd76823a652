/*
 * Holds one customer record, with company and contact details plus optional money figures, and
 * lets Android pass it between components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must always change together.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Customer(
    var id: Int,
    var companyName: String,
    var email: String,
    var address: String,
    var contactName: String,
    var contactPhoneNumber: String,
    var logoUrl: String? = "",
    val payable: String? = "",
    val salary: String? = "",
    val trip: String? = "",
    val fare: Int? = 0,
    val profit: Int? = 0,
    val expense: Int? = 0,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The five non-null strings fall
     * back to an empty string if the parcel holds null, while logoUrl, payable, salary and trip
     * keep null. For each nullable Int the first readInt is the presence flag: a flag of 0 yields
     * null without reading further, and any other flag reads the following Int, so a flag of 1
     * followed by 250 gives fare = 250.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        companyName = parcel.readString().orEmpty(),
        email = parcel.readString().orEmpty(),
        address = parcel.readString().orEmpty(),
        contactName = parcel.readString().orEmpty(),
        contactPhoneNumber = parcel.readString().orEmpty(),
        logoUrl = parcel.readString(),
        payable = parcel.readString(),
        salary = parcel.readString(),
        trip = parcel.readString(),
        fare = if (parcel.readInt() == 0) null else parcel.readInt(),
        profit = if (parcel.readInt() == 0) null else parcel.readInt(),
        expense = if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(companyName)
        parcel.writeString(email)
        parcel.writeString(address)
        parcel.writeString(contactName)
        parcel.writeString(contactPhoneNumber)
        parcel.writeString(logoUrl)
        parcel.writeString(payable)
        parcel.writeString(salary)
        parcel.writeString(trip)
        // Nullable ints are written as a presence flag followed by the value
        if (fare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fare)
        }
        if (profit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profit)
        }
        if (expense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expense)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** Compose's stability flag, which decompiled callers read by name (0: stable). */
        val `$stable`: Int get() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer = Customer(parcel)

            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }
}
