// Stand-in for androidx.work.Constraints (shrunk p5.g_2), built from the arguments of its full constructor:
// network type, charging, device idle, battery not low, storage not low, content trigger update delay and
// max delay (ms, -1 for none), content URI triggers. It holds the real Constraints.
package p5;

import android.net.Uri;
import android.os.Build;

import androidx.work.Constraints;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public class g_2 {
    public final Constraints constraints;

    public g_2(y_2 networkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis,
            Set<?> contentUriTriggers) {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(networkType.type)
                .setRequiresCharging(requiresCharging)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(requiresDeviceIdle);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            if (contentTriggerUpdateDelayMillis >= 0) {
                builder.setTriggerContentUpdateDelay(contentTriggerUpdateDelayMillis, TimeUnit.MILLISECONDS);
            }
            if (contentTriggerMaxDelayMillis >= 0) {
                builder.setTriggerContentMaxDelay(contentTriggerMaxDelayMillis, TimeUnit.MILLISECONDS);
            }
            for (Object uri : contentUriTriggers) {
                builder.addContentUriTrigger((Uri) uri, false);
            }
        }
        this.constraints = builder.build();
    }
}
