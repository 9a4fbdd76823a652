/*
 * A chosen place with id, name, address and date, made Parcelable by hand; the private constructor
 * must read fields in the order writeToParcel writes them: int, two strings, then the Calendar as
 * Serializable.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class SelectedLocationModel(
    val id: Int,
    val name: String,
    val address: String,
    val date: Calendar

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readSerializable() as Calendar
    )

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = with(out) {
        writeInt(id)
        writeString(name)
        writeString(address)
        writeSerializable(date)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SelectedLocationModel> {
        override fun createFromParcel(parcel: Parcel) = SelectedLocationModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SelectedLocationModel>(size)
    }
}
