/*
 * Names the two sides of an account entry, debit and credit, with no numeric code besides the
 * ordinal.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum AccountEntryType {
    DEBIT,
    CREDIT;

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = c_2.n(values());
}
