/*
 * Pairs each of four category filters with a string resource id for its label and a plain string
 * value; getEntries returns all four in declaration order.
 */
package com.brisaza.ledgercommon.reports.enums;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum CategoryFilters {
    ALL(com.brisaza.ledgercommon.R.string.category_all, "ALL"),
    FLEET(com.brisaza.ledgercommon.R.string.category_fleet, "FLEET"),
    TRIP(com.brisaza.ledgercommon.R.string.category_trip, "TRIP"),
    BUSINESS(com.brisaza.ledgercommon.R.string.category_business, "BUSINESS");

    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());
    /**
     * Holds an R.string id for the category label, not a date range.
     */
    private final int rangeName;
    /**
     * Equal to name() for every constant here; renaming a constant would not change this text.
     */
    private final String value;

    CategoryFilters(int rangeName, String value) {
        this.rangeName = rangeName;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRangeName() {
        return this.rangeName;
    }

    public final String getValue() {
        return this.value;
    }
}
