package screens;

/** Helpers the decompiled data classes call for their generated toString. */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {
    }

    /** Appends the number and the closing text, and returns the built string. */
    public static String appendIntAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
