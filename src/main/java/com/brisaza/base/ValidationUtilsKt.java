/*
 * Validates strings for emptiness, email format and username characters.
 */
package com.brisaza.base;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class ValidationUtilsKt {
    public static final String USERNAME_REGEX = "^[\\p{L} .'-]+";
    /**
     * Returns true when the second argument is null or has length 0.
     */
    public static final boolean isNullOrEmpty(String str, String str2) {
        if (str2 != null && str2.length() != 0) {
            return false;
        }
        return true;
    }
    public static final boolean isValidEmail(String str) {
        // String.valueOf turns null into the text "null", which the email pattern rejects.
        return Patterns.EMAIL_ADDRESS.matcher(String.valueOf(str)).matches();
    }

    public static final boolean isValidUsername(String str) {
        return Pattern.matches("^[\\p{L} .'-]+", String.valueOf(str));
    }

}
