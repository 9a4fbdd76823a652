/*
 * Shows the status-change notification for a booking that is now in transit. onPushAction takes a
 * fixed localized title and fills the shared status_change_msg template with the booking id and
 * the localized in_transit label. It then passes the title and body to the inherited
 * showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;
import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class InTransitStatusNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public InTransitStatusNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
        super(fcmPushObserver, notification);
        LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
        this.pushNotificationModel = pushNotificationModel;
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");
        String string = context.getString(R.string.status_change);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        PushNotificationModel notificationData = this.pushNotificationModel;
        // The label is resolved before formatting so the message carries localized wording. For
        // example, booking id 42 fills the template's first argument with 42 and its second with
        // the in-transit text.
        String content = context.getString(R.string.status_change_msg, notificationData.getBookingId(), context.getString(R.string.in_transit));
        LedgerScreens.checkParameterNotNullWithMessage(content, "getString(...)");
        showNotification(notificationData, new PushContentWrapper(string, content), false);
    }
}
