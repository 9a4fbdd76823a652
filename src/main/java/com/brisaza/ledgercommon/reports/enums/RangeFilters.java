/*
 * Maps three date ranges to label string ids, drawn from two resource modules, and adds NONE,
 * which has no label.
 */
package com.brisaza.ledgercommon.reports.enums;

import enumentries.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.ImageIcons;

@Keep
public enum RangeFilters {
    TODAY(com.brisaza.common.R.string.today),
    THIS_MONTH(com.brisaza.common.R.string.this_month),
    THIS_YEAR(com.brisaza.ledgercommon.R.string.this_year),
    /**
     * Android never assigns resource id 0, so NONE's label id must not be resolved like the
     * others.
     */
    NONE(0);

    private static final EnumEntries $ENTRIES = ImageIcons.entriesOf(values());
    private final int rangeName;

    RangeFilters(int rangeName) {
        this.rangeName = rangeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRangeName() {
        return this.rangeName;
    }
}
