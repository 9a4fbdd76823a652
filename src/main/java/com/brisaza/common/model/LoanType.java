/*
 * Two loan directions, GIVE and TAKE, hold the int types 1 and 2; getType reads that number,
 * setType replaces it, and getEntries lists both.
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LoanType {
    GIVE(1),
    TAKE(2);

    private static final EnumEntries<LoanType> entries = c_2.n(values());
    private int type;

    private LoanType(final int type) {
        this.type = type;
    }

    public static EnumEntries<LoanType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(final int type) {
        this.type = type;
    }
}
