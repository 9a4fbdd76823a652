/*
 * Builds the push notification for a bid assigned to a booking. onPushAction formats the message
 * from the trucker name, vehicle count and shipment id, then passes it to showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;

import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class BidAssignedNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public BidAssignedNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The observer and the notification reach the superclass before they are null-checked here.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.bid_assigned_to_bking);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    // The arguments are in format order: trucker name, number of vehicles, shipment id. None of
    // them has a fallback, so nulls reach the formatter as they are.
    String message = context.getString(R.string.bid_assigned_to_bking_msg, model.getTruckerName(), model.getNoOfVehicles(), model.getShipmentId());
    LedgerScreens.checkParameterNotNullWithMessage(message, "getString(...)");
    showNotification(model, new PushContentWrapper(title, message), false);
  }
}
