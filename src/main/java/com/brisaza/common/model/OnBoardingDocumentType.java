/*
 * Three onboarding documents, CNIC_FRONT, CNIC_BACK and COMPANY_CARD, carry final int types 1 to 3
 * that getType returns; getEntries returns the list built from values().
 */
package com.brisaza.common.model;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum OnBoardingDocumentType {
    CNIC_FRONT(1),
    CNIC_BACK(2),
    COMPANY_CARD(3);

    private static final EnumEntries<OnBoardingDocumentType> entries = c_2.n(values());
    private final int type;

    private OnBoardingDocumentType(final int type) {
        this.type = type;
    }

    public static EnumEntries<OnBoardingDocumentType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
