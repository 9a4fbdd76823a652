package com.brisaza.auth.enums;

import an.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

/**
 * Enum representing different verification statuses for the partner.
 */
@Keep
public enum UserVerificationStatus {
    /**
     * Represents the status when the partner is not verified.
     */
    UNVERIFIED(1),
    /**
     * Represents the status when the partner's verification is pending.
     */
    PENDING(2),
    /**
     * Represents the status when the verification is partially completed.
     */
    PARTIALLY_VERIFIED(3),
    /**
     * Represents the status when the partner is fully verified.
     */
    VERIFIED(4),
    /**
     * Represents the status when the partner's verification is rejected.
     */
    REJECTED(5),
    /**
     * Represents the status when the partner has not submitted verification details.
     */
    NOT_SUBMITTED(6);

    /**
     * Codes differ from DocumentVerificationStatus for same-named constants: REJECTED is 5 here
     * and 4 there, NOT_SUBMITTED 6 versus 1. Compare codes only within one enum.
     */
    private final int status;
    /**
     * Initialized after the six constants, so values() is complete here.
     */
    private static final StateTag entries = c_2.n(UserVerificationStatus.values());

    UserVerificationStatus(int value) {
        this.status = value;
    }

    /**
     * Returns the corresponding integer status value.
     *
     * @return the status code associated with this enum constant.
     */
    public final int getStatus() {
        return status;
    }

    /**
     * Returns the entries of all enum constants in this type.
     *
     * @return the entries of all defined enum values.
     */
    public static StateTag getEntries() {
        return entries;
    }
}
