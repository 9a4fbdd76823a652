/*
 * Lists the two stop actions, pick up with code 1 and drop off with code 2, returned by getType.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LocationActionType {
    PICK_UP(1),
    DROP_OFF(2);

    private static final EnumEntries ENTRIES = c_2.n(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    LocationActionType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
