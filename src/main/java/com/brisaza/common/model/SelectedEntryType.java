/*
 * Names eight entry kinds, from EXPENSE to CLOSE, each declared with an int code; getEntries
 * returns the list built from values() when the class initializes.
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum SelectedEntryType {
    EXPENSE(1),
    REVENUE(2),
    SETTLEMENT(3),
    TRIP(4),
    LOANBOOK(5),
    ASSET(6),
    LIABILITY(7),
    CLOSE(5);

    private static final EnumEntries<SelectedEntryType> entries = c_2.n(values());

    private SelectedEntryType(final int code) {
    }

    public static EnumEntries<SelectedEntryType> getEntries() {
        return entries;
    }
}
