package barcode;

/**
 * Checked exception with three constructors: no arguments, a message, or a wrapped cause.
 */
public final class WriterException extends Exception {

    public WriterException() {
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
