/*
 * Names three navigation states, NONE, TRIP and FLEET, and makes them Parcelable.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

import parcel.ParcelCreator;

@Keep
public enum NavigationState implements Parcelable {
    NONE,
    TRIP,
    FLEET;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Only the constant's name is written, so renaming a constant changes the stored string,
        // and CREATOR must read that same string back.
        out.writeString(name());
    }

    public static final Parcelable.Creator<NavigationState> CREATOR =
            new ParcelCreator(6);

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = c_2.n(values());
}
