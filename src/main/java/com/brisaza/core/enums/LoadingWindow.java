/*
 * Lists six loading windows with codes 1 to 6 in declaration order.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LoadingWindow {
    IMMEDIATELY(1),
    NIGHTLY(2),
    NIGHT_DAY(3),
    NIGHT_DAY_2(4),
    DAY_NIGHT(5),
    /**
     * NIGHTLY_2 has the highest code, 6, even though NIGHTLY has 2.
     */
    NIGHTLY_2(6);

    private static final EnumEntries ENTRIES = c_2.n(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    LoadingWindow(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
