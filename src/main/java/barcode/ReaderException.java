package barcode;

/**
 * Subclasses inherit trace-free construction, so creating and throwing them skips the stack walk.
 */
public abstract class ReaderException extends Exception {

    // true when running under the Maven Surefire test runner
    public static final boolean isTestRun = System.getProperty("surefire.test.class.path") != null;

    /**
     * One zero-length array shared by every subclass that clears its trace.
     */
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    // stack traces are never captured
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Final, so no subclass can turn capture back on.
        return null;
    }

}
