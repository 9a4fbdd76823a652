/*
 * Builds the push notification for a booking whose vehicle reached the dropoff point. onPushAction
 * fills the shared status-change message with the booking id and a localized "arrived at dropoff"
 * label, then passes the model and the text to showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;

import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class ArrivedAtDropoffNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public ArrivedAtDropoffNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The superclass gets the observer and the notification before the checks below run, so a null
    // argument reaches the superclass constructor before it is rejected here.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.status_change);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    // status_change_msg takes two arguments in order: the booking id, then the status label, which
    // comes from a separate resource set.
    String message = context.getString(R.string.status_change_msg, model.getBookingId(), context.getString(com.brisaza.common.R.string.arrived_at_dropoff));
    LedgerScreens.checkParameterNotNullWithMessage(message, "getString(...)");
    showNotification(model, new PushContentWrapper(title, message), false);
  }
}
