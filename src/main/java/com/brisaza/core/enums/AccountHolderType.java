/*
 * Lists the two account holder kinds, whose integer codes 1 and 2 come from getType.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum AccountHolderType {
    USER(1),
    DRIVER(2);

    /**
     * Built once from values() when the enum loads; getEntries always hands back this same object.
     */
    private static final EnumEntries ENTRIES = c_2.n(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    AccountHolderType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
