/*
 * Names a filter choice of none, revenue or expense, known only by name and ordinal.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum SelectFilterEnum {
    NONE,
    REVENUE,
    EXPENSE;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = c_2.n(values());
}
