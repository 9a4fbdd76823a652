/*
 * Lists thirteen booking states whose codes run from 1 to 13 in declaration order, so getType
 * equals ordinal plus one.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum BookingStatus {
    CREATED(1),
    BID_ASSIGNED(2),
    ACKNOWLEDGED(3),
    LEFT_FOR_LOADING(4),
    ARRIVED_FOR_LOADING(5),
    LOADING_STARTED(6),
    LOADING_COMPLETED(7),
    LEFT_FOR_DROPOFF(8),
    ARRIVED_AT_DROPOFF(9),
    UNLOADING_STARTED(10),
    UNLOADING_COMPLETED(11),
    COMPLETED(12),
    /**
     * CANCELLED is last with 13, one past COMPLETED at 12.
     */
    CANCELLED(13);

    private static final EnumEntries ENTRIES = c_2.n(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    BookingStatus(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
