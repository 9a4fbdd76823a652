/*
 * Shows a demand adda notification that uses the payload's adda name as the title and its content
 * as the body. Unlike the status builders, it passes true as the last showNotification argument.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;
import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class DemandAddaNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public DemandAddaNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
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
        String title = notificationData.getAddaName();
        // Only a null name falls back to the localized demand_adda label. An empty name is kept
        // and gives a blank title.
        if (title == null) {
            title = context.getString(R.string.demand_adda);
            LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
        }
        
        // The content is neither checked nor defaulted, so a null payload content reaches
        // PushContentWrapper as null.
        String content = notificationData.getContent();
        showNotification(notificationData, new PushContentWrapper(title, content), true);
    }
}
