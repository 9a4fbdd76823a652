/*
 * Names seven repeat intervals from daily to yearly, with type codes 1 to 7 in order of growing
 * period; for example, WEEKLY has code 2 and ordinal 1.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum IntervalType {
    DAILY(1),
    WEEKLY(2),
    FORTNIGHTLY(3),
    MONTHLY(4),
    QUARTERLY(5),
    BIANNUALLY(6),
    YEARLY(7);

    IntervalType(int i) {
        this.type = i;
    }

    private final int type;

    public int getType() {
        return type;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = c_2.n(values());
}
