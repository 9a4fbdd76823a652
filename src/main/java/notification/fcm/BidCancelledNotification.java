/*
 * Builds the push notification for a cancelled bid. onPushAction formats the cancellation message
 * with the trucker name and an identifier, then passes it to showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;

import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class BidCancelledNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public BidCancelledNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The superclass receives its arguments before these null checks run.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.bid_cancelled);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    Integer shipmentId = model.getShipmentId();
    // The shipment id is used when present and the bid id otherwise. There is no 0 default, so
    // when both are null the formatter receives null.
    String message = context.getString(R.string.bid_has_cancelled, model.getTruckerName(), shipmentId == null ? model.getBidId() : shipmentId);
    LedgerScreens.checkParameterNotNullWithMessage(message, "getString(...)");
    showNotification(model, new PushContentWrapper(title, message), false);
  }
}
