/*
 * Six vehicle categories with codes 1 to 6, each one above its ordinal; for example, FLATBED has
 * ordinal 1 and type 2. setType changes the code on the single shared constant.
 */
package com.brisaza.trucker.dashboard.shipment.enums;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum VehicleCategoryType {
    CONTAINERIZED(1),
    FLATBED(2),
    HALFBODY(3),
    MAZDA(4),
    SUZUKI(5),
    SHEHZORE(6);

    private static final EnumEntries entries = c_2.n(values());

    private int type;

    private VehicleCategoryType(int type) {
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
