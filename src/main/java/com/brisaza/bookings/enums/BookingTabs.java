/*
 * Names two booking tabs, TRUCK_IT_IN at type 0 and OTHER at type 1; setType writes to the shared
 * constant, so a change is seen everywhere it is used.
 */
package com.brisaza.bookings.enums;

import collections.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum BookingTabs {
    TRUCK_IT_IN(0),
    OTHER(1);

    private static final StateTag entries = c_2.n(values());
    private int type;

    private BookingTabs(int type) {
        this.type = type;
    }

    public static StateTag getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
