/*
 * Loadboard visibility filter, where each constant carries a fixed integer code.
 */
package com.brisaza.trucker.dashboard.adda.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LoadboardFilterType {
    PUBLIC(1),
    PRIVATE(2),
    BOTH(3);

    private static final a_2 $ENTRIES = c_2.n(values());
    /**
     * Code returned by getFilterType: PUBLIC is 1, PRIVATE is 2 and BOTH is 3.
     */
    private final int filterType;

    LoadboardFilterType(int filterType) {
        this.filterType = filterType;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getFilterType() {
        return this.filterType;
    }
}
