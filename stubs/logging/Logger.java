// Stands in for the logging library's static log calls (a Timber-like logger) as LoggerUtil makes them:
// each level writes the given values to android.util.Log.
package logging;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(Object[] args) { Log.d(TAG, Arrays.toString(args)); }

    public static void debugThrowable(Object[] args) { Log.d(TAG, Arrays.toString(args)); }

    public static void info(Object[] args) { Log.i(TAG, Arrays.toString(args)); }

    public static void infoThrowable(Object[] args) { Log.i(TAG, Arrays.toString(args)); }

    public static void warn(Object[] args) { Log.w(TAG, Arrays.toString(args)); }

    public static void warnThrowable(Object[] args) { Log.w(TAG, Arrays.toString(args)); }

    public static void error(Object[] args) { Log.e(TAG, Arrays.toString(args)); }

    public static void errorThrowable(Object[] args) { Log.e(TAG, Arrays.toString(args)); }
}
