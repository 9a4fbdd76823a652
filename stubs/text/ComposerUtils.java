// Stand-in for an R8-outlined string concatenation under the name its callers give it in package text:
// the builder, then the value, then the suffix.
package text;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return appendField(builder, value, suffix);
    }
}
