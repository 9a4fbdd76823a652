/*
 * Four filter options, BOTH(0), TIN(1), DIGITISE(2) and NON_TIN(3), each hold an int type that
 * getType reads and setType replaces; getEntries lists all four.
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DigitiseFilterTypes {
    BOTH(0),
    TIN(1),
    DIGITISE(2),
    NON_TIN(3);

    private static final EnumEntries<DigitiseFilterTypes> entries = c_2.n(values());
    private int type;

    private DigitiseFilterTypes(final int type) {
        this.type = type;
    }

    public static EnumEntries<DigitiseFilterTypes> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(final int type) {
        this.type = type;
    }
}
