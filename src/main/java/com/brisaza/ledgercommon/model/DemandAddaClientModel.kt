/*
 * Represents one client entry with its name, optional image, ClientType and trip count. It is
 * parcelled field by field and rebuilt through CREATOR in the same order.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DemandAddaClientModel(
    val id: Int,
    val name: String,
    val image: String?,
    val clientType: ClientType,
    val trips: Int = 0
) : Parcelable{
    /**
     * clientType travels as its enum constant name, so reading it back depends on
     * ClientType.valueOf. A null string fails at !!, and a name with no matching constant makes
     * valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString().orEmpty(),
        image = parcel.readString(),
        clientType = ClientType.valueOf(parcel.readString()!!),
        trips = parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(clientType.name)
        parcel.writeInt(trips)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemandAddaClientModel> = object : Parcelable.Creator<DemandAddaClientModel> {
            override fun createFromParcel(parcel: Parcel): DemandAddaClientModel = DemandAddaClientModel(parcel)

            override fun newArray(size: Int): Array<DemandAddaClientModel?> = arrayOfNulls(size)
        }
    }
}
