/*
 * Names the kinds of filter sheet; getEntries returns a collection built once from values() when
 * the class loads.
 */
package com.brisaza.trucker.dashboard.adda.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum FilterSheetTypes {
    PICKUP,
    DROPOFF,
    GOODS,
    VEHICLES,
    SHIPMENTTYPE,
    LOADBOARD;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
