/*
 * Builds the push notification for a counter offer. The title comes from a string resource, while
 * the body is the model's own content text instead of a formatted resource, and showNotification
 * is called with true as its last argument.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;

import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class CounterOfferNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public CounterOfferNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The superclass receives the observer and the notification before these null checks run.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.counter_offer);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    // The content is used as it is, without a null check or formatting, so whatever the model
    // holds becomes the notification body.
    String content = model.getContent();
    showNotification(model, new PushContentWrapper(title, content), true);
  }
}
