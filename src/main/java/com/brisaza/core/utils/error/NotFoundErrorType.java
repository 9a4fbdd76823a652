/*
 * Maps lookup failures to string codes held per constant. getEntries returns a list of all
 * nineteen constants that is built once at class load.
 */
package com.brisaza.core.utils.error;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum NotFoundErrorType {
    // Vehicle related
    NO_VEHICLE_FOUND("VH-001"),
    VEHICLE_TYPE_NOT_FOUND_ERROR("VH-002"),
    VEHICLE_TYPE_VARIANT_NOT_FOUND_ERROR("VH-003"),
    /**
     * DRIVER_UNAVAILABLE and VEHICLE_UNAVAILABLE use "BOOK-" codes rather than a vehicle or driver
     * prefix, and MISC holds other "BOOK-" codes.
     */
    DRIVER_UNAVAILABLE("BOOK-010"),
    VEHICLE_UNAVAILABLE("BOOK-011"),

    DRIVER_NOT_FOUND_ERROR("DR-001"),
    USER_NOT_FOUND_ERROR("USR-001"),
    COUNTRY_NOT_FOUND_ERROR("CN-001"),
    CITY_NOT_FOUND_ERROR("CT-001"),
    COMPANY_NOT_FOUND_ERROR("CO-001"),
    PRICING_COMPONENT_NOT_FOUND_ERROR("PC-001"),
    FLEET_NOT_FOUND_ERROR("FLT-001"),
    GOODS_TYPE_NOT_FOUND_ERROR("GT-001"),
    ROLE_NOT_FOUND_ERROR("ROL-001"),
    BASE_RATE_NOT_FOUND_ERROR("BR-001"),
    /**
     * The entries from here through INVALID_OTP stand for an existing registration number, a
     * missing file and a bad OTP rather than a missing record, so this enum holds more than lookup
     * failures.
     */
    REGISTRATION_NUMBER_ALREADY_EXIST("VH-005"),
    NO_FILE_SELECTED("FIL-001"),
    INVALID_OTP("OTP-002"),

    CAMPAIGN_NOT_FOUND_ERROR("CAMP-001");

    private static final EnumEntries $ENTRIES = c_2.n(values());
    private final String code;

    NotFoundErrorType(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
