package barcode;

// Shared instance; its stack trace is left empty.
public final class NotFoundException extends ReaderException {

    /**
     * Thrown as one shared instance, so its trace never points at a thrower.
     */
    public static final NotFoundException INSTANCE;
    static {
        INSTANCE = new NotFoundException();
        // Sets the empty shared array explicitly, since fillInStackTrace captures nothing.
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }

}
