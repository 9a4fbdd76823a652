package com.brisaza.common.model.map

import android.os.Parcel
import android.os.Parcelable
import app.mapui.MapUiDataCreator

/**
 * A place shown on the trip map (a shipment location's coordinates, city and
 * address), handed to MapsFragment as its "map_ui_data" argument.
 */
data class MapUiData(val lat: Double, val lng: Double, val title: String, val snippet: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(title)
        dest.writeString(snippet)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapUiData> = MapUiDataCreator()
    }
}
