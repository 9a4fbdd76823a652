/*
 * Enumerates the two sign-up screen states, OTP and USER_DATA; @Keep stops code shrinking from
 * removing them.
 */
package com.brisaza.onboarding.enums;

import an.a_2;

import androidx.annotation.Keep;

import com.facebook.imageutils.c_2;

@Keep
public enum SignUpScreenState {
    OTP,
    USER_DATA;

    private static final a_2 $ENTRIES = c_2.n(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
