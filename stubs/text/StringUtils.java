// Stand-in for shrunk Kotlin stdlib text functions (StringsKt): replace, trimStart and isNullOrEmpty.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** replace(text, old, new) with ignoreCase false. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String trimStart(String text, char... chars) {
        return kotlin.text.StringsKt.trimStart(text, chars);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
