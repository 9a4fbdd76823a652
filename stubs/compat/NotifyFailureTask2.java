// Stand-in for a shrunk name of AndroidX NotificationCompat.Builder, with the builder's fields under the names
// the callers set; NotificationHelper.buildNotification hands them on to the real builder.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class NotifyFailureTask2 extends NotificationCompat.Builder {
    /** Holds the small icon and flags until NotificationHelper.buildNotification applies them. */
    public final Notification notification = new Notification();
    public NotificationCompat.Style style;
    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public long timeoutAfter;

    public NotifyFailureTask2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence textOf(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public void setFlag(int mask, boolean value) {
        if (value) notification.flags |= mask; else notification.flags &= ~mask;
    }

    @Override
    public NotificationCompat.Builder setStyle(NotificationCompat.Style style) {
        this.style = style;
        return super.setStyle(style);
    }

    public void setDefaultsMask(int defaults) {
        setDefaults(defaults);
    }
}
