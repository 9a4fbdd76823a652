/*
 * A two-value transaction direction whose codes, DEBIT 1 and CREDIT 2, are stored per constant and
 * read back through getType.
 */
package com.brisaza.transactionmanagment.enum_;

import enums.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum TransactionType {
    DEBIT(1),
    CREDIT(2);

    private final int type;

    TransactionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private static final StateTag ENTRIES = c_2.n(values());

    public static StateTag getEntries() {
        return ENTRIES;
    }
}
