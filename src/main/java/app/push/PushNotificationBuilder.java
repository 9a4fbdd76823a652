/*
 * Builds the pieces of a custom push notification: two RemoteViews layouts, a short title from a
 * colon-separated city list, and PendingIntents whose deep-link URLs depend on the message type.
 * Reference ids are Base64-encoded into the link query, with -1 used where no id is present.
 * Static helpers decide whether a price should show and convert any Drawable to a Bitmap.
 */
package app.push;

import app.ledger.ui.LedgerScreens;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.RemoteViews;

import com.brisaza.core.enums.MessageType;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;

import java.util.ArrayList;

import app.ui.compose.FlowCollectKt;

import stdlib.CharsetConstants;
import stdlib.CollectionUtils;
import stdlib.StringUtils;

public final class PushNotificationBuilder {
    public final Context context;
    public final RemoteViews notificationViews;
    public final RemoteViews smallNotificationViews;

    public PushNotificationBuilder(Context context) {
        this.context = context;
        // Both RemoteViews use this app's package name, so their layouts resolve from its own
        // resources.
        this.smallNotificationViews = new RemoteViews(context.getPackageName(), com.brisaza.fcmpushnotification.R.layout.custom_notification_small);
        this.notificationViews = new RemoteViews(context.getPackageName(), com.brisaza.fcmpushnotification.R.layout.custom_notification);
    }

    // Turns "a:b:c:d" into "a, b, +2"; falls back to the default label when the input is blank.
    public final String buildDropoffCityTitle(String dropoffCities) {
        String title = this.context.getString(com.brisaza.common.R.string.dropoff_city);
        if (dropoffCities != null && !StringUtils.isBlank(dropoffCities)) {
            // Each ':'-separated piece is trimmed before use, so "A : B" gives the cities "A" and
            // "B".
            Iterable<String> parts = (Iterable<String>) StringUtils.split(dropoffCities, new String[]{":"}, 0, 6);
            ArrayList<String> cities = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts));
            for (String part : parts) {
                cities.add(StringUtils.trim(part).toString());
            }
            int index = 0;
            for (Object obj : cities) {
                int nextIndex = index + 1;
                if (index < 0) {
                    FlowCollectKt.throwIndexOverflow();
                    throw null;
                }
                String city = (String) obj;
                // The first city replaces the default label and the second is appended. At the
                // third, the count of cities after the second is added, and later cities change
                // nothing, so "A:B:C" gives "A, B, +1".
                if (index == 0) {
                    title = city;
                } else if (index != 1) {
                    if (index == 2) {
                        title = title + ", +" + (cities.size() - 2);
                    }
                } else {
                    title = title + ", " + city;
                }
                index = nextIndex;
            }
        }
        return title;
    }

    public final PendingIntent createNotificationIntent(Context context, PushNotificationModel pushNotificationModel) {
        String deepLink;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Types not listed reach default, which leaves the intent without data; it still opens the
        // splash activity.
        switch (pushNotificationModel.getNotificationType()) {
            case BID_CANCELLATION:
                // The query key differs per type, while the id encoding comes from
                // encodeReferenceId in every case.
                deepLink = "https://haulage.example/app?sh-cnl=" + encodeReferenceId(pushNotificationModel);
                break;
            case BID_REJECTED:
                deepLink = "https://haulage.example/app?bd-rej=" + encodeReferenceId(pushNotificationModel);
                break;
            case BID_ACKNOWLEDGED:
            case BOOKING_ACKNOWLEDGED:
            case BOOKING_BID_ASSIGNED:
                deepLink = "https://haulage.example/app?bd-ack=" + encodeReferenceId(pushNotificationModel);
                break;
            case BANK_ACCOUNT_VERIFICATION:
                Integer bankAccountId = pushNotificationModel.getBankAccountId();
                Integer verificationStatusTypeId = pushNotificationModel.getVerificationStatusTypeId();
                StringBuilder bankLink = new StringBuilder("https://haulage.example/bank?bankAccountId=");
                // The Integers are appended as they are, so a missing id appears as the text null,
                // whereas the shipment cases below fall back to -1.
                bankLink.append(bankAccountId);
                bankLink.append("&verificationStatusTypeId=");
                bankLink.append(verificationStatusTypeId);
                deepLink = bankLink.toString();
                break;
            case PREFERRED_SHIPMENT_CREATED:
                Integer shipmentId = pushNotificationModel.getShipmentId();
                StringBuilder shipmentLink = new StringBuilder("https://haulage.example/app/loadboard?shipmentId=");
                shipmentLink.append(shipmentId != null ? shipmentId.intValue() : -1);
                deepLink = shipmentLink.toString();
                break;
            case BID_COUNTER_OFFER_RECEIVED:
                Integer counterOfferShipmentId = pushNotificationModel.getShipmentId();
                StringBuilder counterOfferLink = new StringBuilder("https://haulage.example/app/loadboard?deepLinkType=rejectCounterOffer&shipmentId=");
                counterOfferLink.append(counterOfferShipmentId != null ? counterOfferShipmentId.intValue() : -1);
                deepLink = counterOfferLink.toString();
                break;
            default:
                deepLink = null;
                break;
        }
        if (deepLink != null) {
            intent.setData(Uri.parse(deepLink));
        }
        intent.setFlags(335577088);
        // An explicit class name sends the link straight to the splash activity instead of letting
        // the system resolve the URL.
        intent.setClassName(this.context, "com.brisaza.trucker.splash.SplashActivity");
        // The PendingIntent is built from the caller's context, while the class name above uses
        // the builder's own context; the request code 0 and flag mask match
        // createLoadboardPendingIntent.
        return PendingIntent.getActivity(context, 0, intent, 201326592);
    }

    // Base64 of the shipment, bid or booking id, in that order of preference; -1 when none is set.
    public static final String encodeReferenceId(PushNotificationModel pushNotificationModel) {
        int intValue;
        Integer shipmentId = pushNotificationModel.getShipmentId();
        // The assignment inside the condition moves on to the bid id only when the shipment id is
        // null, and to the booking id only when both are null; a shipment id of 7 wins even if a
        // bid id is set.
        if (shipmentId == null && (shipmentId = pushNotificationModel.getBidId()) == null) {
            Integer bookingId = pushNotificationModel.getBookingId();
            intValue = bookingId != null ? bookingId.intValue() : -1;
        } else {
            intValue = shipmentId.intValue();
        }
        // The decimal text, sign included, is what gets encoded, so -1 is encoded as the two
        // characters "-1".
        byte[] bytes = String.valueOf(intValue).getBytes(CharsetConstants.charset);
        return Base64.encodeToString(bytes, 0);
    }

    public static final boolean isCounterOfferReceived(PushNotificationModel pushNotificationModel) {
        return pushNotificationModel.getNotificationType() == MessageType.BID_COUNTER_OFFER_RECEIVED;
    }

    public static final boolean hasPrice(PushNotificationModel pushNotificationModel) {
        // For counter offers only the total amount matters, and it must be non-null. Any other
        // type needs a shipper rate that is non-null and not accepted by isNullOrZeroDouble, so a
        // counter offer with a zero rate but a set total still returns true.
        return isCounterOfferReceived(pushNotificationModel) ? pushNotificationModel.getTotalAmount() != null : (pushNotificationModel.getShipperRate() == null || LedgerScreens.isNullOrZeroDouble(pushNotificationModel.getShipperRate())) ? false : true;
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            // Other drawables are painted onto a new ARGB_8888 bitmap at their intrinsic width and
            // height.
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // draw paints within the drawable's bounds, so they are set to cover the whole canvas
            // first.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return createBitmap;
        }
        // A BitmapDrawable already holds a bitmap, which is returned directly without painting.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    /**
     * Uses the same URL shape as the counter-offer case, with deepLinkType taken from str. Unlike
     * createNotificationIntent it sets no class name, so the system decides which activity opens
     * the link.
     */
    public static final PendingIntent createLoadboardPendingIntent(Context context, PushNotificationModel pushNotificationModel, String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Integer shipmentId = pushNotificationModel.getShipmentId();
        StringBuilder sb = new StringBuilder("https://haulage.example/app/loadboard?deepLinkType=");
        sb.append(str);
        sb.append("&shipmentId=");
        sb.append(shipmentId != null ? shipmentId.intValue() : -1);
        intent.setData(Uri.parse(sb.toString()));
        intent.setFlags(335577088);
        return PendingIntent.getActivity(context, 0, intent, 201326592);
    }
}
