/*
 * Shows the status-change notification for a booking whose loading has completed. onPushAction
 * pairs the fixed localized status_change title with the status_change_msg template. It fills the
 * template with the booking id and a localized loading_completed label, then passes both to the
 * inherited showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;
import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class LoadingCompletedStatusNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public LoadingCompletedStatusNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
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
        // The label is looked up in the common resources and formatted as the second template
        // argument after the booking id. For example, booking id 7 gives the template text with 7
        // and the loading-completed wording.
        String content = context.getString(R.string.status_change_msg, notificationData.getBookingId(), context.getString(com.brisaza.common.R.string.loading_completed));
        LedgerScreens.checkParameterNotNullWithMessage(content, "getString(...)");
        showNotification(notificationData, new PushContentWrapper(string, content), false);
    }
}
