/*
 * Carries one tyre purchase record, with its amounts, quantity, file name, dates and a resource
 * string, so it can travel between Android components as a Parcelable. writeToParcel writes the
 * thirteen fields in constructor order, and CREATOR reads them back in that same order. Any string
 * read back as null makes the !! throw.
 */
package com.brisaza.tyres.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TyresDataItems(
    var id: Int,
    var accountHolderId: Int,
    var accountHolderName: String,
    var status: String,
    var description: String,
    var invoiceAmount: Int,
    var discountAmount: Int,
    var finalAmount: Int,
    var tyreQuantity: Int,
    var fileName: String,
    var creationDate: String,
    var updateDate:String,
    var byteArrayResource: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TyresDataItems> = object : Parcelable.Creator<TyresDataItems> {
            // These reads must mirror writeToParcel field for field. Because the four amount and
            // quantity fields are all ints, swapping two of them on only one side still unparcels
            // without error but silently exchanges their values.
            override fun createFromParcel(parcel: Parcel): TyresDataItems =
                TyresDataItems(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<TyresDataItems?> = arrayOfNulls(size)
        }
    }

    /**
     * A result of 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(accountHolderId)
        dest.writeString(accountHolderName)
        dest.writeString(status)
        dest.writeString(description)
        dest.writeInt(invoiceAmount)
        dest.writeInt(discountAmount)
        dest.writeInt(finalAmount)
        dest.writeInt(tyreQuantity)
        dest.writeString(fileName)
        dest.writeString(creationDate)
        dest.writeString(updateDate)
        dest.writeString(byteArrayResource)
    }
}
