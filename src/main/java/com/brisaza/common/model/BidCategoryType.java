/*
 * Two bid categories, PER_VEHICLE and PER_TONNE, carry the int values 1 and 2 that getValue reads;
 * getEntries returns both as one list.
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum BidCategoryType {
    PER_VEHICLE(1),
    PER_TONNE(2);

    private static final EnumEntries<BidCategoryType> entries = c_2.n(values());
    private final int value;

    private BidCategoryType(final int value) {
        this.value = value;
    }

    public static EnumEntries<BidCategoryType> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
