/*
 * Fixed integer codes for the kinds of entity handled here, stored per constant and never taken
 * from ordinal(), so reordering the constants keeps each code.
 */
package com.brisaza.transactionmanagment.enum_;

import enums.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum EntityType {
    BOOKING(1),
    USER(2),
    DRIVER(3),
    CAMPAIGN(4),
    PROMOTION(5),
    BONUS(6);

    private final int type;

    EntityType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored code, for example DRIVER gives 3, regardless of the constant's position.
     */
    public int getType() {
        return type;
    }
    private static final StateTag ENTRIES = c_2.n(values());

    public static StateTag getEntries() {
        return ENTRIES;
    }
}
