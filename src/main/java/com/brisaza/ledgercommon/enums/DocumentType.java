/*
 * Names three document kinds with type codes 1 to 3, each one above its ordinal; for example,
 * RECEIPT has code 3 and ordinal 2.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DocumentType {
    MISC(1),
    BILTY(2),
    RECEIPT(3);

    DocumentType(int i) {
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
