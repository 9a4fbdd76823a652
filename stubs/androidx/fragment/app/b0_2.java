// Stand-in for a shrunk runtime exception class that decompiled code throws: Kotlin's
// NoWhenBranchMatchedException (no message), kotlinx coroutines' UndeliveredElementException (message and
// cause) and a wrapped checked exception (cause).
package androidx.fragment.app;

public class b0_2 extends RuntimeException {
    public b0_2() {
        super();
    }

    public b0_2(String message) {
        super(message);
    }

    public b0_2(Throwable cause) {
        super(cause);
    }

    public b0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
