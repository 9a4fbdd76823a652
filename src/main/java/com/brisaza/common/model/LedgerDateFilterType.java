/*
 * Names four date ranges for ledger filtering, THIS_MONTH, LAST_MONTH, LAST_SIX_MONTHS and CUSTOM;
 * getEntries returns the list built from values().
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LedgerDateFilterType {
    THIS_MONTH(1),
    LAST_MONTH(2),
    LAST_SIX_MONTHS(3),
    CUSTOM(4);

    private static final EnumEntries<LedgerDateFilterType> entries = c_2.n(values());

    private LedgerDateFilterType(final int code) {
    }

    public static EnumEntries<LedgerDateFilterType> getEntries() {
        return entries;
    }
}
