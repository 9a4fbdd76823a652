// Stand-in for an R8-outlined string concatenation under the name its callers give it in package e:
// concatNumber(prefix, number) is prefix followed by the number; concatText(prefix, suffix) joins two strings.
package e;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static String concatNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String concatText(String prefix, String suffix) {
        return prefix + suffix;
    }
}
