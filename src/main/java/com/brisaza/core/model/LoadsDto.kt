/*
 * Describes one load, its weight and goods type, and implements Parcelable so it can be written to
 * a Parcel and rebuilt from one.
 */
package com.brisaza.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoadsDto(
    val id: Int,
    val weight: Double,
    val goodsTypeId: Int,
    val goodsType: String,
    val goodsTypeDescription: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeDouble(weight)
        writeInt(goodsTypeId)
        writeString(goodsType)
        writeString(goodsTypeDescription)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadsDto> = object : Parcelable.Creator<LoadsDto> {
            // Reads the fields in the exact order writeToParcel wrote them; a null string comes
            // back as an empty one, because these fields are non-null.
            override fun createFromParcel(parcel: Parcel): LoadsDto = LoadsDto(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<LoadsDto?> = arrayOfNulls(size)
        }
    }
}
