/*
 * Maps bid failures to their "BID-" string codes, held per constant and read through getCode.
 * getEntries returns one list built from values() at class load, in declaration order.
 */
package com.brisaza.core.utils.error;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum BidErrorType {
    BID_NOT_FOUND_ERROR("BID-001"),
    BID_ALREADY_CREATED_FOR_BOOKING_ERROR("BID-002"),
    SHIPPER_CANNOT_BID_ERROR("BID-003"),
    BID_AMOUNT_MUST_BE_GREATER_THAN_BASE_RATE("BID-004"),
    BID_TIME_WINDOW_FOR_THIS_BOOKING_CLOSED("BID-005"),
    BID_AMOUNT_CAN_NOT_BE_UPDATED_AFTER_ACCEPTANCE("BID-006"),
    /**
     * Codes jump from BID-006 to BID-012 and skip others further on, so a code cannot be worked
     * out from a constant's ordinal or position and must be read through getCode.
     */
    BID_WITH_INVALID_UNIQUE_ID_ERROR("BID-012"),
    BID_INVALID_STATE_OF_ACCEPTANCE_ERROR("BID-013"),
    BID_SHIPPER_REQUIREMENT_FULFILLED_ERROR("BID-014"),
    BID_REJECTION_ON_SHIPMENT_FAILURE("BID-017"),
    BID_INVALID_STATE_OF_DRIVER_ASSIGNMENT_ERROR("BID-018"),
    BIDDING_CLOSED_ON_SHIPMENT("BID-020");

    private static final EnumEntries $ENTRIES = c_2.n(values());
    private final String code;

    BidErrorType(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return code;
    }
}
