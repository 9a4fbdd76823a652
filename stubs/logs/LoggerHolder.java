// Stands in for the logging library's holder of its installed logger (a Timber-like "forest"), as
// LoggerUtil reads it: one shared logger, always present.
package logs;

public final class LoggerHolder {
    public static final Object logger = new Object();

    private LoggerHolder() {
    }
}
