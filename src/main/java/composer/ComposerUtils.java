package composer;

/** Helpers the decompiled data classes call for their generated hashCode. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Adds the value's hash (0 for null) to result, then multiplies by factor: one step of a data class hashCode. */
    public static int combineHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
