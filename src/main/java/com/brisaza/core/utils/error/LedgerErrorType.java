/*
 * Maps ledger failures to the string codes kept on each constant. The codes do not share one
 * prefix: ENTITY_TRANSACTION_REQUEST_ERROR uses "ETR001" and TRANSACTION_WITH_OWN_ACCOUNT uses
 * "AR-003", so matching has to compare whole codes.
 */
package com.brisaza.core.utils.error;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum LedgerErrorType {
    USER_LEDGER_ERROR("LEDG-001"),
    UNAUTHORIZED_REQUEST_ERROR_LEDGER("LEDG-002"),
    ONBOARDONG_ERROR_LEDGER("LEDG-004"),
    ENTITY_TRANSACTION_REQUEST_ERROR("ETR001"),
    TRANSACTION_WITH_OWN_ACCOUNT("AR-003");

    private static final EnumEntries $ENTRIES = c_2.n(values());
    private final String code;

    LedgerErrorType(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
