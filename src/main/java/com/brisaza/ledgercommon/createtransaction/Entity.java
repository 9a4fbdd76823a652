/*
 * Lists four ledger party kinds, each with a numeric value equal to its ordinal, a label string
 * resource id and a tag.
 */
package com.brisaza.ledgercommon.createtransaction;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;
import com.brisaza.common.R;

import app.ledger.entity.EntityResIds;

@Keep
public enum Entity {
    CUSTOMER(0, R.string.customers, "CUSTOMER"),
    SUPPLIER(1, R.string.suppliers, "SUPPLIER"),
    /**
     * Tags need not match constant names: DRIVERS has tag DRIVER and BUSINESS has OFFICE_EXPENSE.
     * These two labels come from the ledgercommon R, and the first two come from the common R.
     */
    DRIVERS(2, com.brisaza.ledgercommon.R.string.drivers, "DRIVER"),
    BUSINESS(3, com.brisaza.ledgercommon.R.string.category_business, "OFFICE_EXPENSE");

    private final int value;
    private final int resID;
    private final String tag;

    Entity(int value, int resId, String tag) {
        this.value = value;
        this.resID = resId;
        this.tag = tag;
    }

    public int getResID() {
        return resID;
    }

    public String getTag() {
        return tag;
    }

    public int getValue() {
        return value;
    }

    public static final EntityResIds Companion = new EntityResIds();
    private static final a_2 ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
