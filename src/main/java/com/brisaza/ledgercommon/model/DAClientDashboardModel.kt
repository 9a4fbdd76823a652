/*
 * Carries one client's dashboard summary as a Parcelable: id, name, trip count, total fare and an
 * optional phone number. CREATOR rebuilds it through the Parcel constructor, which reads the
 * fields back in the order writeToParcel wrote them.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DAClientDashboardModel(
    val id: Int,
    val name: String,
    val tripsCount: Int,
    val totalFare: Double = 0.0,
    val phoneNumber: String? = null
) : Parcelable {

    /**
     * Read order must match writeToParcel: id, name, tripsCount, totalFare, phoneNumber. A null
     * name comes back as an empty string, while phoneNumber keeps null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString().orEmpty(),
        tripsCount = parcel.readInt(),
        totalFare = parcel.readDouble(),
        phoneNumber = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(tripsCount)
        parcel.writeDouble(totalFare)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DAClientDashboardModel> = object : Parcelable.Creator<DAClientDashboardModel> {
            override fun createFromParcel(parcel: Parcel): DAClientDashboardModel = DAClientDashboardModel(parcel)

            override fun newArray(size: Int): Array<DAClientDashboardModel?> = arrayOfNulls(size)
        }
    }
}
