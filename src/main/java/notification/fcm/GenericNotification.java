/*
 * Shows a notification whose title and body come unchanged from the payload, with no localized
 * resources involved. The constructor stores the payload after handing the observer and
 * notification to the base builder, and onPushAction wraps both fields in one PushContentWrapper.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;
import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class GenericNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public GenericNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
        super(fcmPushObserver, notification);
        LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
        this.pushNotificationModel = pushNotificationModel;
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");
        PushNotificationModel notificationData = this.pushNotificationModel;
        // Neither field is null-checked or defaulted here, so whatever the payload holds,
        // including null, is passed on as is.
        String title = notificationData.getTitle();
        String content = notificationData.getContent();
        showNotification(notificationData, new PushContentWrapper(title, content), false);
    }
}
