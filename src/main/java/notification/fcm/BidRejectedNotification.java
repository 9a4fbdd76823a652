/*
 * Builds the push notification for a rejected bid. onPushAction formats the rejection message with
 * a vehicle count and an identifier, each given a default, then passes the text to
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

public final class BidRejectedNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public BidRejectedNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The superclass constructor receives the observer and the notification before these null
    // checks.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.bid_rejected);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    Integer noOfVehicles = model.getNoOfVehicles();
    Integer shipmentId = model.getShipmentId();
    if (shipmentId == null) {
      shipmentId = model.getBidId();
    }
    // A null vehicle count becomes 0. The identifier is the shipment id, then the bid id, then 0.
    // For example, 2 vehicles with a null shipment id and bid id 7 give the arguments (2, 7).
    String message = context.getString(R.string.bid_has_rejected, noOfVehicles != null ? noOfVehicles.intValue() : 0, shipmentId != null ? shipmentId : 0);
    LedgerScreens.checkParameterNotNullWithMessage(message, "getString(...)");
    showNotification(model, new PushContentWrapper(title, message), false);
  }
}
