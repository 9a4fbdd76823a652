// Stand-in for shrunk Kotlin stdlib number parsing: String.toIntOrNull and String.toDoubleOrNull.
package strings;

public final class ShipmentIdUtils {
    private ShipmentIdUtils() {
    }

    public static Integer parseInteger(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** String.toIntOrNull, under the name the load board's deep-link coroutines use. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
