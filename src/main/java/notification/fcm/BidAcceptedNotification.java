/*
 * Builds the push notification for an accepted bid. onPushAction picks an identifier for the
 * message, formats the bid_accepted_msg resource with it, and hands the result to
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

public final class BidAcceptedNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public BidAcceptedNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The superclass gets the observer and the notification before the null checks below run.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.bid_accepted);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    // The shipment id is preferred, the bid id is used when it is null, and 0 when both are null.
    // For example, a null shipment id and bid id 42 give 42.
    Integer shipmentId = model.getShipmentId();
    if (shipmentId == null) {
      shipmentId = model.getBidId();
    }
    int id = shipmentId != null ? shipmentId : 0;
    String message = context.getString(R.string.bid_accepted_msg, id);
    LedgerScreens.checkParameterNotNullWithMessage(message, "getString(...)");
    showNotification(model, new PushContentWrapper(title, message), false);
  }
}
