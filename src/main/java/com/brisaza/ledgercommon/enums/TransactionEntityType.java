/*
 * Names fourteen transaction entity kinds with fixed type codes that skip values, so a code cannot
 * be worked out from an ordinal.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum TransactionEntityType {
    BOOKING(1),
    USER(2),
    CAMPAIGN(4),
    PROMOTION(5),
    BONUS(6),
    SHIPMENT(7),
    TYRE(8),
    BOOKING_PRICING(9),
    BANK_DOCUMENT(10),
    VEHICLE(11),
    BUSINESS(17),
    /**
     * For example, CUSTOMER has code 19 at ordinal 11. Codes 3, 12 to 16 and 18 have no constant
     * here.
     */
    CUSTOMER(19),
    SUPPLIER(20),
    DRIVER(21);

    TransactionEntityType(int i) {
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
