/*
 * Three shipment categories with int codes 1 to 3, so getType is one above ordinal(). The codes
 * can be changed through setType, and every user of a constant shares its code.
 */
package com.brisaza.trucker.dashboard.shipment.enums;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum ShipmentCategoryType {
    SPOT(1),
    CONTRACT(2),
    WHATS_APP(3);

    private static final EnumEntries entries = c_2.n(values());

    private int type;

    private ShipmentCategoryType(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
