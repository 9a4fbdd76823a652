/*
 * Names three image actions, view, replace and delete, with type codes 1 to 3. Use getType rather
 * than ordinal, since DELETE_IMAGE has code 3 but ordinal 2.
 */
package com.brisaza.ledgercommon.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum ImageActionType {
    VIEW_IMAGE(1),
    REPLACE_IMAGE(2),
    DELETE_IMAGE(3);

    ImageActionType(int i) {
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
