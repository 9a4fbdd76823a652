/*
 * Names three document click kinds with fixed int types 0 to 2 equal to their ordinals; unlike the
 * tab enums, type is final and has no setter.
 */
package com.brisaza.bookings.enums;

import collections.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DocumentClickType {
    BUYING_SELLING(0),
    ATTACHMENT(1),
    EXPENSE_RECORDING(2);

    private static final StateTag entries = c_2.n(values());
    private final int type;

    private DocumentClickType(int type) {
        this.type = type;
    }

    public static StateTag getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
