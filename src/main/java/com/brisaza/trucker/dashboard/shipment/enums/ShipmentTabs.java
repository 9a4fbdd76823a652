/*
 * Three shipment tabs whose codes 0 to 2 match their ordinals until setType changes one, which
 * affects every reference to that constant. @Keep protects the names from shrinking.
 */
package com.brisaza.trucker.dashboard.shipment.enums;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum ShipmentTabs {
    WAITING(0),
    ACCEPTED(1),
    REJECTED(2);

    private static final EnumEntries entries = c_2.n(values());

    private int type;

    private ShipmentTabs(int type) {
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
