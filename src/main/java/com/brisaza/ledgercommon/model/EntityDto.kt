/*
 * Holds an entity's name, id, type id, number and type name as nullable mutable fields that can
 * travel inside an Android Parcel. writeToParcel emits the fields in a fixed sequence and CREATOR
 * reads them back in that sequence, so any field change needs matching edits in both.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EntityDto(var entityName: String? = null,
                     var entityId: Int? = null,
                     var entityTypeId: Int? = null,
                     var entityNumber: String? = null,
                     var entityTypeName: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(entityName)
        // Nullable Ints are written as a flag, then the value only if present: entityId = 7 gives
        // 1, 7, while null gives a lone 0.
        if (entityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(entityId!!)
        }
        if (entityTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(entityTypeId!!)
        }
        out.writeString(entityNumber)
        out.writeString(entityTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntityDto> =
            object : Parcelable.Creator<EntityDto> {
                // Reads the fields in the order written by writeToParcel; a 0 flag marks a null Int.
                override fun createFromParcel(parcel: Parcel): EntityDto? {
                    // Kotlin evaluates these arguments left to right, so each flag read comes
                    // directly before its value read.
                    return EntityDto(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<EntityDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
