/*
 * Shows the notification for a new load, using a fixed localized new_load title and the body text
 * carried in the payload. Like the demand adda builder, it passes true as the last
 * showNotification argument, where the status builders pass false.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;
import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class NewLoadNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public NewLoadNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
        super(fcmPushObserver, notification);
        LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
        this.pushNotificationModel = pushNotificationModel;
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");
        String string = context.getString(R.string.new_load);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        PushNotificationModel notificationData = this.pushNotificationModel;
        // The body is used exactly as sent. A null content is not replaced, so only the title is
        // guaranteed to come from resources.
        String content = notificationData.getContent();
        showNotification(notificationData, new PushContentWrapper(string, content), true);
    }
}
