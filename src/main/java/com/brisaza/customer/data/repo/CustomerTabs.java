/*
 * Lists the two customer screen tabs, each with an integer type of 0 or 1 that matches its
 * declared ordinal.
 */
package com.brisaza.customer.data.repo;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum CustomerTabs {
    CUSTOMERS(0),
    DEMAND_ADDA(1);

    private static final EnumEntries $ENTRIES = c_2.n(values());
    private int type;

    CustomerTabs(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }

    /**
     * Each constant is a single shared instance, so setType changes the type seen by every user of
     * that tab.
     */
    public final void setType(int value) {
        this.type = value;
    }
}
