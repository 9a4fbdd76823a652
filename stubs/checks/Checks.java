// Stand-in for dagger.hilt.internal.Preconditions and kotlin.jvm.internal.Intrinsics under a renamed name.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkArgument(expression, message, args);
    }

    public static void checkState(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireNotNullParam(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
