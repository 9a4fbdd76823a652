/*
 * Lists the two identity card sides, each with a fixed integer sub-type id of 1 or 2. getEntries
 * returns an entries list built once from values() by a helper. @Keep stops code shrinking from
 * removing or renaming the enum.
 */
package com.brisaza.menu.documentsupload.enum_;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

import kotlin.enums.EnumEntries;

@Keep
public enum DocumentSubType {
    CNIC_FRONT(1), CNIC_BACK(2);

    private final int subTypeId;

    private static final EnumEntries $ENTRIES = c_2.n(values());

    DocumentSubType(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    public final int getSubTypeId() {
        return subTypeId;
    }
}
