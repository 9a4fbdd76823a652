/*
 * A Parcelable.Creator whose kind decides the type: 24 reads a BankAccountModel, and any other
 * kind reads a BankDropdownModel. newArray follows the same choice.
 */
package com.brisaza.banking.model

import android.os.Parcel
import android.os.Parcelable

// The bank models' share of com.brisaza.parcel.ModelParcelCreator
// (kinds 24 and 25, same read order), so the banking models build without the whole-app creator.
class BankParcelCreator(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        // Fields are read in the exact order they were written. Each nullable Int or Boolean is
        // preceded by a presence int: 0 gives null and its value is not read, so reading 1 then 42
        // gives 42. Booleans are true for any non-zero value.
        24 -> BankAccountModel(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        else -> BankDropdownModel(parcel.readInt(), parcel.readString()!!, parcel.readInt())
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The array is created with the element type for the kind, then cast to Array<Any?> to fit
        // the untyped creator.
        24 -> arrayOfNulls<BankAccountModel>(size)
        else -> arrayOfNulls<BankDropdownModel>(size)
    } as Array<Any?>
}
