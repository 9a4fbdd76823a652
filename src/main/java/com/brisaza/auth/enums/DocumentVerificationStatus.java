package com.brisaza.auth.enums;

import an.StateTag;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

/**
 * Enum representing different verification statuses for a document.
 */
@Keep
public enum DocumentVerificationStatus {
    /**
     * Represents the status when the document has not been submitted yet.
     */
    NOT_SUBMITTED(1),
    /**
     * Represents the status when the document is submitted and pending.
     */
    PENDING(2),
    /**
     * Represents the status when the document verification is completed.
     */
    COMPLETED(3),
    /**
     * Represents the status when the document has been rejected.
     */
    REJECTED(4);

    /**
     * Codes start at 1, so status is ordinal() + 1 here. For example, COMPLETED has ordinal 2 and
     * status 3. Inserting a constant shifts ordinals but not these codes.
     */
    private final int status;
    /**
     * An enum's static fields initialize after its constants, so values() already holds all four
     * here.
     */
    private static final StateTag entries = c_2.n(DocumentVerificationStatus.values());

    DocumentVerificationStatus(int value) {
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
