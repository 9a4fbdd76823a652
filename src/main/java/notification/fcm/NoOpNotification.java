package notification.fcm;

import android.content.Context;

import app.ledger.ui.LedgerScreens;
import notifier.PushNotifier;
import push.PushNotificationBuilder;
import viewmodel.StoreHolder;

/**
 * Builder that keeps no payload and shows nothing.
 */
public final class NoOpNotification extends PushNotificationBuilder {

    public NoOpNotification(StoreHolder fcmPushObserver, PushNotifier notification) {
        super(fcmPushObserver, notification);
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");

    }
}
