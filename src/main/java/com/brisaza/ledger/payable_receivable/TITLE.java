/*
 * Maps three list headings to the display strings that getValue returns.
 */
package com.brisaza.ledger.payable_receivable;

import enums.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum TITLE {
    /**
     * value differs from name(): TODAY.name() is "TODAY" but getValue() is "Today", and only
     * Overdue has the same text for both.
     */
    TODAY("Today"),
    UPCOMING("Upcoming"),
    Overdue("Overdue");

    private static final StateTag $ENTRIES = c_2.n(values());
    private final String value;

    TITLE(String value) {
        this.value = value;
    }

    public static StateTag getEntries() {
        return $ENTRIES;
    }
    public final String getValue() {
        return value;
    }


}
