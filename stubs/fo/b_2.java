// Stand-in for okhttp3.internal.Util under its shrunk name: b checks a timeout and gives it in
// milliseconds, w makes an immutable proxy list.
package fo;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class b_2 {
    private b_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    public static List<Proxy> w(List<Proxy> proxies) {
        return Collections.unmodifiableList(new ArrayList<>(proxies));
    }
}
