/*
 * Six shipment statuses with codes 1 to 6, each one above its ordinal, so lookups by code must use
 * getType and not ordinal(). setType changes the code of the shared constant for all callers.
 */
package com.brisaza.trucker.dashboard.shipment.enums;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum ShipmentStatus {
    CREATED(1),
    ACCEPTED(2),
    ACKNOWLEDGED(3),
    BACKOUT(4),
    REJECTED(5),
    FULFILLED(6);

    private static final EnumEntries entries = c_2.n(values());

    private int type;

    private ShipmentStatus(int type) {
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
