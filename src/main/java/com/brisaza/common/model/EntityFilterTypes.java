/*
 * Five entity filters, from ALL(0) to DRIVER(4), each hold an int type that getType reads and
 * setType overwrites; getEntries returns the list built from values().
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum EntityFilterTypes {
    ALL(0),
    CUSTOMER(1),
    SUPPLIER(2),
    VEHICLE(3),
    DRIVER(4);

    private static final EnumEntries<EntityFilterTypes> entries = c_2.n(values());
    private int type;

    private EntityFilterTypes(final int type) {
        this.type = type;
    }

    public static EnumEntries<EntityFilterTypes> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(final int type) {
        this.type = type;
    }
}
