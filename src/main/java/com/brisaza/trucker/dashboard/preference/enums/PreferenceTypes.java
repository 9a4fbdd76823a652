/*
 * Names the preference categories a trucker can set, from pickup and drop-off cities through to
 * auto bid.
 */
package com.brisaza.trucker.dashboard.preference.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum PreferenceTypes {
    PICKUP_CITIES,
    DROPOFF_CITIES,
    CAPACITY_IN_TONNES,
    NO_OF_VEHICLES,
    TYPES_OF_VEHICLES,
    GOODS_TYPE,
    SHIPMENT_TYPE,
    PRICE_PER_KILOMETER,
    AUTO_ACCEPT_BOOKING,
    AUTO_BID;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
