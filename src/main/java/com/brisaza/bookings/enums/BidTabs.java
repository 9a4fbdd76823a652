/*
 * Lists two bid tabs with int types 0 and 1, equal to their ordinals; type is not final, so
 * setType changes it for every user of that constant.
 */
package com.brisaza.bookings.enums;

import collections.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum BidTabs {
    NEW_LOAD(0),
    YOUR_BIDS(1);

    private static final StateTag entries = c_2.n(values());
    private int type;

    private BidTabs(int type) {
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
