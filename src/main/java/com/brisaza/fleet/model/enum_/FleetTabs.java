/*
 * Defines two tabs, DRIVER with type 0 and VEHICLE with type 1. The type is a mutable field on a
 * shared enum constant, so setType changes it for every holder of that constant.
 */
package com.brisaza.fleet.model.enum_;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum FleetTabs {

    DRIVER(0),
    VEHICLE(1);

    private static final EnumEntries ENTRIES = c_2.n(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private int type;

    FleetTabs(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
