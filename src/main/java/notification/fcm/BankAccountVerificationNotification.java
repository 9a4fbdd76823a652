/*
 * Builds the push notification for a bank account verification result. onPushAction puts the
 * model's verification status type into the message resource and shows it with the verification
 * title through showNotification.
 */
package notification.fcm;

import android.content.Context;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;

import app.ledger.ui.LedgerScreens;
import notification.PushNotificationBuilder;
import viewmodel.StoreHolder;

public final class BankAccountVerificationNotification extends PushNotificationBuilder {
  public final PushNotificationModel model;

  public BankAccountVerificationNotification(final PushNotificationModel pushNotificationModel, final StoreHolder fcmPushObserver, final app.push.PushNotificationBuilder notification) {
    // The superclass gets its two arguments before the non-null checks below, so nulls reach the
    // superclass constructor first.
    super(fcmPushObserver, notification);
    LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
    LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
    LedgerScreens.requireNotNullParam(notification, "notification");
    this.model = pushNotificationModel;
  }

  @Override
  public final void onPushAction(final Context context, final boolean flag) {
    LedgerScreens.requireNotNullParam(context, "context");
    String title = context.getString(R.string.bank_account_verification);
    LedgerScreens.checkParameterNotNullWithMessage(title, "getString(...)");
    String verificationStatusType = model.getVerificationStatusType();
    // A null status type becomes an empty string, so the message is still built with an empty slot
    // where the status would be.
    String message = context.getString(R.string.bank_account_verification_msg, verificationStatusType == null ? "" : verificationStatusType);
    LedgerScreens.checkParameterNotNullWithMessage(message, "getString(...)");
    showNotification(model, new PushContentWrapper(title, message), false);
  }
}
