// Stand-in for dagger.hilt.internal.Preconditions (and Kotlin's parameter and number helpers) under a
// renamed name: the decompiled Hilt fragments check their attach context with it.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void check(boolean expression, String message, Object... args) {
        checkState(expression, message, args);
    }

    public static void checkArgument(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, message, args);
    }

    public static void checkState(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static int toIntValue(Number value) {
        return value.intValue();
    }
}
