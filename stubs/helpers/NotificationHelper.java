// Stand-in for shrunk AndroidX notification helpers: NotificationCompat.Builder.build and NotificationManagerCompat.notify.
package helpers;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import compat.AddaFiltersDialogComponentEntry;
import compat.NotifyFailureTask2;

public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static Notification buildNotification(Context context, NotifyFailureTask2 builder) {
        if (builder.style instanceof AddaFiltersDialogComponentEntry) {
            AddaFiltersDialogComponentEntry style = (AddaFiltersDialogComponentEntry) builder.style;
            style.bigText(style.text);
        }
        builder.setContentTitle(builder.contentTitle).setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent).setPriority(builder.priority);
        if (builder.contentView != null) builder.setCustomContentView(builder.contentView);
        if (builder.bigContentView != null) builder.setCustomBigContentView(builder.bigContentView);
        if (builder.timeoutAfter > 0) builder.setTimeoutAfter(builder.timeoutAfter);
        builder.setSmallIcon(builder.notification.icon);
        Notification notification = builder.build();
        notification.flags |= builder.notification.flags;
        return notification;
    }

    @SuppressWarnings("MissingPermission")
    public static void notify(Context context, int id, Notification notification) {
        NotificationManagerCompat.from(context).notify(id, notification);
    }
}
