/*
 * Names the bottom sheets opened to edit each preference.
 */
package com.brisaza.trucker.dashboard.preference.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum PreferencesBottomSheetType {
    PICKUP,
    DROP_OFF,
    GOODS,
    SHIPMENT_TYPE,
    CAPACITY,
    VEHICLE_TYPE,
    VEHICLE_NUMBER,
    PRICE_PER_KM;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
