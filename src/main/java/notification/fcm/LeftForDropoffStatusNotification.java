/*
 * Shows the status-change notification for a booking whose vehicle has left for drop-off. A fixed
 * localized title is paired with the shared status_change_msg template, which is filled with the
 * booking id and a localized status label. The pair is then handed to the inherited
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

public final class LeftForDropoffStatusNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public LeftForDropoffStatusNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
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
        // The label comes from the common resources, while the template and title come from the
        // push module's R. For example, booking id 42 produces the template text with 42 and the
        // left-for-dropoff wording in its two slots.
        String content = context.getString(R.string.status_change_msg, notificationData.getBookingId(), context.getString(com.brisaza.common.R.string.left_for_dropoff));
        LedgerScreens.checkParameterNotNullWithMessage(content, "getString(...)");
        showNotification(notificationData, new PushContentWrapper(string, content), false);
    }
}
