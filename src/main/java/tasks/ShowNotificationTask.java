// The task the rich push posts for when its one-minute offer runs out: it clears that notification by the id
// it was posted under.
package tasks;

import androidx.core.app.NotificationManagerCompat;

import com.brisaza.fcmpushnotification.model.PushNotificationModel;

public final class ShowNotificationTask implements Runnable {
    private final app.push.PushNotificationBuilder builder;
    private final int notificationId;

    public ShowNotificationTask(app.push.PushNotificationBuilder builder, PushNotificationModel model, int notificationId, int kind) {
        this.builder = builder;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        NotificationManagerCompat.from(builder.context).cancel(notificationId);
    }
}
