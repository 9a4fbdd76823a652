/*
 * Shared network limits: connect, read and write timeouts of 90 seconds each, stored as 90000
 * milliseconds, and zero retries.
 */
package network.auth;

import java.util.concurrent.TimeUnit;

public abstract class NetworkTimeouts {
    public static final long connectTimeoutMillis = TimeUnit.SECONDS.toMillis(90);
    public static final long readTimeoutMillis = TimeUnit.SECONDS.toMillis(90);
    public static final long writeTimeoutMillis = TimeUnit.SECONDS.toMillis(90);
    public static final int maxRetries = 0;
}
