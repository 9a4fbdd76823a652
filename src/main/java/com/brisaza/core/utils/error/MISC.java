/*
 * Gathers codes with vehicle, booking, bank and "GE-" prefixes under one enum, each read through
 * getCode. NO_VEHICLE_FOUND carries "VH-001", the same code as the like-named constant in
 * NotFoundErrorType, so a code alone does not say which enum it belongs to.
 */
package com.brisaza.core.utils.error;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum MISC {

    NO_VEHICLE_FOUND("VH-001"),
    COLLECTION_AMOUNT("BOOK-009"),
    BOOKING_STATUS_INCONSISTENCY("BOOK-006"),
    NO_BOOKING_FOUND("BOOK-001"),
    BOOKING_NOT_STARTED("BOOK-019"),
    NO_BOOKING_ASSOCIATED("BOOK-020"),
    UNABLE_TO_DELETE_VEHICLE("VH-008"),
    BANK_ACCOUNT_INVALID_IBAN("GE-004"),
    BANK_ACCOUNT_EXISTING_IBAN("BANK-002");

    private static final EnumEntries $ENTRIES = c_2.n(values());
    private final String code;

    MISC(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
