/*
 * Enumerates nine ledger transaction kinds, marked @Keep so code shrinking leaves the constant
 * names intact.
 */
package com.brisaza.ledger.model;

import enums.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LedgerTransactionType {
    EXPENSE,
    REVENUE,
    ASSET,
    LIABILITY,
    SETTLEMENT_PAYABLE,
    SETTLEMENT_RECEIVABLE,
    LENT,
    BORROWED,
    ADVANCE_PAYMENT;

    /**
     * Built once from values() when the class loads, so it follows declaration order.
     */
    private static final StateTag $ENTRIES = c_2.n(values());

    public static StateTag getEntries() {
        return $ENTRIES;
    }
}
