/*
 * Names the debit and credit payment sides with type codes 1 and 2, each one above its ordinal,
 * whereas AccountEntryType has no code.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum PaymentTransactionType {
    DEBIT(1),
    CREDIT(2);

    PaymentTransactionType(int i) {
        this.type = i;
    }
    private final int type;

    public int getType() {
        return type;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }
    private static final a_2 ENTRIES = c_2.n(values());
}
