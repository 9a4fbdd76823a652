/*
 * Three payment filters, BOTH(0), CREDIT(1) and CASH(2), each keep an int type that getType reads
 * and setType replaces; getEntries lists all three.
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum PaymentFilterTypes {
    BOTH(0),
    CREDIT(1),
    CASH(2);

    private static final EnumEntries<PaymentFilterTypes> entries = c_2.n(values());
    private int type;

    private PaymentFilterTypes(final int type) {
        this.type = type;
    }

    public static EnumEntries<PaymentFilterTypes> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(final int type) {
        this.type = type;
    }
}
