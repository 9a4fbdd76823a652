// Chat SDK: the text checks its bindings and view holders use.
package com.evvotro.tellotalksdk.utils;

public final class ApplicationUtils {
    private ApplicationUtils() {
    }

    public static boolean isEmptyString(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when the text has no letter outside the Latin script (an English message, not Urdu or another script). */
    public static boolean isEnglish(String text) {
        if (text == null) return true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetter(c) && Character.UnicodeScript.of(c) != Character.UnicodeScript.LATIN) return false;
        }
        return true;
    }
}
