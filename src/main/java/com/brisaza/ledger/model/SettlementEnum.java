/*
 * Pairs two settlement states with numeric type codes, which getType exposes.
 */
package com.brisaza.ledger.model;

import enums.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum SettlementEnum {
    /**
     * Codes start at 1, not 0: UNSETTLED has ordinal 0 but getType() returns 1.
     */
    UNSETTLED(1),
    SETTLED(2);

    private static final StateTag $ENTRIES = c_2.n(values());
    private final int type;

    SettlementEnum(int type) {
        this.type = type;
    }

    public static StateTag getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
