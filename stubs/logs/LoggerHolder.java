// Stand-in for the logging library's shared logger instance that LoggerUtil checks before each call.
package logs;

public final class LoggerHolder {
    public static final Object logger = new Object();

    private LoggerHolder() {
    }
}
