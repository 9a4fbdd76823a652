/*
 * Maps each authentication failure to the string code kept in getCode. getEntries returns a list
 * of all six constants that is built once when the enum loads.
 */
package com.brisaza.core.utils.error;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum AuthErrorType {
    DEFAULT_BAD_CREDENTIALS_ERROR("AUTH-001"),
    PASSWORD_MISMATCH_ERROR("AUTH-002"),
    INVALID_USER_GRANTS_ERROR("AUTH-003"),
    INVALID_AUTHENTICATION_TOKEN_ERROR("AUTH-004"),
    USER_ALREADY_EXISTS("AUTH-005"),
    DRIVER_ALREADY_EXISTS("AUTH-006");

    private static final EnumEntries $ENTRIES = c_2.n(values());
    private final String code;

    AuthErrorType(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
