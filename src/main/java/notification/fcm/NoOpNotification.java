/*
 * Builder whose push action checks the context and then shows nothing. It keeps no payload and
 * only hands the observer and notification to the base builder.
 */
package notification.fcm;

import android.content.Context;

import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class NoOpNotification extends PushNotificationBuilder {

    public NoOpNotification(StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
        super(fcmPushObserver, notification);
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");

    }
}
