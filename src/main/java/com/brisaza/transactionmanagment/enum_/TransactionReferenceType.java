/*
 * Fixed integer codes from 1 to 7 for what a transaction refers to; each constant stores its own
 * code rather than deriving it from ordinal().
 */
package com.brisaza.transactionmanagment.enum_;

import enums.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum TransactionReferenceType {
    BOOKING(1),
    CAMPAIGN(2),
    BONUS(3),
    PROMOTIONAL_DISCOUNT(4),
    TOP_UP(5),
    ADJUSTMENT(6),
    TRANSFER(7);

    private final int type;

    TransactionReferenceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Built once when the class initialises, from values(), so every call to getEntries returns
     * this same instance.
     */
    private static final StateTag ENTRIES = c_2.n(values());

    public static StateTag getEntries() {
        return ENTRIES;
    }
}
