/*
 * Shows the notification sent when a driver is assigned to a shipment. The title is a fixed
 * localized status string. The body is a template filled with the trucker name and shipment id
 * from the stored payload, and both go to the inherited showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.common.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;
import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class DriverAssignmentNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public DriverAssignmentNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
        super(fcmPushObserver, notification);
        LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
        this.pushNotificationModel = pushNotificationModel;
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");
        // The title comes from the common resources imported as R. The message template on the
        // next line is qualified with the push module's R because the two R classes differ.
        String string = context.getString(R.string.driver_assigned_status);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        PushNotificationModel notificationData = this.pushNotificationModel;
        // Both values go straight into the template; no empty-string substitution is applied
        // first, unlike in the delete builder.
        String content = context.getString(com.brisaza.fcmpushnotification.R.string.driver_assignment_msg, notificationData.getTruckerName(), notificationData.getShipmentId());
        LedgerScreens.checkParameterNotNullWithMessage(content, "getString(...)");
        showNotification(notificationData, new PushContentWrapper(string, content), false);
    }
}
