/*
 * Lists the seven bid states, with codes 1 to 7 in declaration order, so DRIVER_ASSIGNED gives 7.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum BidStatus {
    CREATED(1),
    ACCEPTED(2),
    ACKNOWLEDGED(3),
    BACKOUT(4),
    REJECTED(5),
    FULFILLED(6),
    DRIVER_ASSIGNED(7);

    private static final EnumEntries ENTRIES = c_2.n(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    BidStatus(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
