/*
 * Lists three device kinds with codes 1 to 3, so IOS gives 3.
 */
package com.brisaza.core.enums;

import an.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum DeviceType {
    ANDROID(1),
    WEB(2),
    IOS(3);

    private static final EnumEntries ENTRIES = c_2.n(values());
    /**
     * The code is fixed per constant and does not change with declaration order.
     */
    private final int type;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    DeviceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
