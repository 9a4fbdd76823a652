/*
 * Names two trip tabs, TIN and NON_TIN, which start with int types 0 and 1.
 */
package com.brisaza.ledgercommon.createtransaction.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum TripsTab {
    TIN(0),
    NON_TIN(1);

    TripsTab(int i) {
        this.type = i;
    }

    private int type;

    public int getType() {
        return type;
    }

    /**
     * Writes to the shared enum constant, so every later getType on that constant sees the new
     * value.
     */
    public void setType(int i) {
        this.type = i;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = c_2.n(values());
}
