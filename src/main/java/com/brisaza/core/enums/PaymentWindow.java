/*
 * Lists three payment windows, PAID, TO_PAY and ADVANCE, with codes 1 to 3.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum PaymentWindow {
    PAID(1),
    TO_PAY(2),
    ADVANCE(3);

    private static final EnumEntries ENTRIES = c_2.n(values());
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    PaymentWindow(int type) {
        this.type = type;
    }

    public final int getType() {
        // Returns the fixed code given in the constructor, so ADVANCE gives 3.
        return this.type;
    }
}
