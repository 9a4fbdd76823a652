/*
 * Tags the two parts of a price, ADVANCE and REMAINING, with the long ids 1 and 2 that getValue
 * returns; getEntries gives both constants as one list.
 */
package com.brisaza.bookings.model.response;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum PricingComponentType {
    ADVANCE(1L),
    REMAINING(2L);

    private static final EnumEntries<PricingComponentType> entries = c_2.n(values());
    /**
     * Set once per constant by the constructor and final, so ADVANCE always reads back 1L and
     * REMAINING 2L.
     */
    private final long value;

    private PricingComponentType(final long value) {
        this.value = value;
    }

    public static EnumEntries<PricingComponentType> getEntries() {
        return entries;
    }

    public final long getValue() {
        return this.value;
    }
}
