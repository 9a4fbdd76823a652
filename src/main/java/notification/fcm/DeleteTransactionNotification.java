/*
 * Builds and shows the notification for a deleted transaction. The constructor hands the observer
 * and platform notification to the base builder and keeps the payload; onPushAction later fills a
 * localized message template with four payload fields and passes a title and body pair to the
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

public final class DeleteTransactionNotification extends PushNotificationBuilder {
    public final PushNotificationModel pushNotificationModel;

    public DeleteTransactionNotification(PushNotificationModel pushNotificationModel, StoreHolder fcmPushObserver, app.push.PushNotificationBuilder notification) {
        super(fcmPushObserver, notification);
        // These checks run after super(...) because Java requires the super call first, so the
        // base builder already holds the observer and notification when they are checked.
        LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        LedgerScreens.requireNotNullParam(notification, "notification");
        this.pushNotificationModel = pushNotificationModel;
    }

    @Override
    public void onPushAction(Context context, boolean showDialog) {
        LedgerScreens.requireNotNullParam(context, "context");
        String string = context.getString(R.string.delete_transaction);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");

        PushNotificationModel notificationData = this.pushNotificationModel;
        // The slot order is the argument order the delete_transaction_msg template receives: user
        // name, note, amount, then who deleted it.
        Object[] objArr = new Object[4];
        String userName = notificationData.getUserName();
        // Each null field becomes an empty string, so String.format inside getString writes
        // nothing in place of the text "null". For example, a payload with amount 250 and no note
        // yields the message with 250 in its place and a blank where the note goes.
        if (userName == null) {
            userName = "";
        }
        objArr[0] = userName;

        String note = notificationData.getNote();
        if (note == null) {
            note = "";
        }
        objArr[1] = note;

        Object amount = notificationData.getAmount();
        if (amount == null) {
            amount = "";
        }
        objArr[2] = amount;

        String deleteBy = notificationData.getDeleteBy();
        if (deleteBy == null) {
            deleteBy = "";
        }
        objArr[3] = deleteBy;


        String content = context.getString(R.string.delete_transaction_msg, objArr);
        LedgerScreens.checkParameterNotNullWithMessage(content, "getString(...)");
        showNotification(notificationData, new PushContentWrapper(string, content), false);
    }
}
