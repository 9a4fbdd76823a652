/*
 * Names four form fields to scroll to, with fixed ids 1 to 4, so each getId is one above the
 * constant's ordinal.
 */
package com.brisaza.ledgercommon.createtransaction.view.expensetype;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum ScrollToView {
    VOUCHERNUMBER(1),
    FUELAMOUNT(2),
    LITERS(3),
    LOANAMOUNT(4);

    ScrollToView(int i) {
        this.id = i;
    }

    private final int id;

    public int getId() {
        return id;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    private static final a_2 ENTRIES = c_2.n(values());
}
