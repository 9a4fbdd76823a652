/*
 * Turns a received push model and its title/content wrapper into a posted Android notification,
 * then hands the model to the observer's store. When z is true, the comma-separated content is
 * trimmed and read by position into the model, with one field layout for counter offers and
 * another for other pushes, and string-resource or numeric defaults for missing or unparsable
 * fields. The model then fills a collapsed and an expanded RemoteViews whose buttons carry
 * loadboard PendingIntents, with one-minute timing. When z is false, the title and content go into
 * a plain text notification instead.
 */
package notification;

import app.ledger.ui.LedgerScreens;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.RemoteViews;

import tasks.ShowNotificationTask;

import com.facebook.imagepipeline.nativecode.b_2;

import com.brisaza.fcmpushnotification.R;
import com.brisaza.fcmpushnotification.model.PushNotificationModel;
import com.brisaza.fcmpushnotification.model.local.PushContentWrapper;

import formatting.AmountFormatter;

import helpers.NotificationHelper;

import compat.AddaFiltersDialogComponentEntry;
import compat.NotifyFailureTask2;
import androidx.core.app.NotificationCompat;

import resources.ColorResources;
import resources.DrawableResources;
import resources.ResourceDefaults;

import java.util.ArrayList;
import java.util.Iterator;

import checks.Preconditions;

import strings.CollectionUtils;
import strings.ShipmentIdUtils;
import strings.StringUtils;


import viewmodel.StoreHolder;

/**
 * Subclasses supply onPushAction; showNotification is final and does its work through the
 * notificationCreator's context, views and helpers, then through the fcmPushObserver's store.
 */
public abstract class PushNotificationBuilder {
    /**
     * Supplies the context, both RemoteViews, the dropoff title builder and the content intent
     * used while building.
     */
    public final app.push.PushNotificationBuilder notificationCreator;
    /**
     * Its store receives the model at the end of every showNotification call, on either branch.
     */
    public final StoreHolder fcmPushObserver;

    public PushNotificationBuilder(
            StoreHolder fcmPushObserver,
            app.push.PushNotificationBuilder notificationCreator
    ) {
        // Both arguments are checked before either field is assigned, so a null argument leaves no
        // half-built instance.
        LedgerScreens.requireNotNullParam(notificationCreator, "notificationCreator");
        LedgerScreens.requireNotNullParam(fcmPushObserver, "fcmPushObserver");
        this.notificationCreator = notificationCreator;
        this.fcmPushObserver = fcmPushObserver;
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract void onPushAction(Context context, boolean z);

    /**
     * z picks the path: true builds the custom shipment layout from the parsed content, false
     * posts the raw title and content as text; pushContentWrapper is read on both paths without a
     * null check.
     */
    public final void showNotification(
            PushNotificationModel pushNotificationModel,
            PushContentWrapper pushContentWrapper,
            boolean z
    ) {
        LedgerScreens.requireNotNullParam(pushNotificationModel, "pushNotificationModel");
        // Starts as the Integer 0 so the rate line still gets a value when the shown price is
        // null; the text then reads the rs_text prefix followed by 0.
        Object obj = 0;
        app.push.PushNotificationBuilder pushNotificationBuilder = this.notificationCreator;
        if (z) {
            pushNotificationBuilder.getClass();
            // The cast keeps only the low 32 bits of the clock. This one value is the notification
            // id, the dismiss intent's request code and extra and the delayed task's id, so all
            // four must stay the same variable.
            int currentTimeMillis = (int) System.currentTimeMillis();
            String content = pushContentWrapper.getContent();
            // The content carries the shipment fields as a comma-separated list.
            Iterable split = (Iterable) StringUtils.split(content, new String[]{","}, 0, 6);
            // Sized to the piece count; each piece is trimmed in order so fieldAt positions match
            // positions in the content, e.g. " A , B " gives A and B.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(split));
            Iterator it = split.iterator();
            while (it.hasNext()) {
                arrayList.add(StringUtils.trim((String) it.next()).toString());
            }
            Integer parsedInt;
            Double parsedDouble;
            // Counter offers use a 13-field layout: 0 pickup, 1 dropoff, 2 adda, 3 shipment id, 4
            // goods type, 5 vehicle type, 6 variant, 7 weight, 8 vehicle count, 9 bid id, 10 total
            // amount, 11 vehicle type id, 12 goods type id.
            if (app.push.PushNotificationBuilder.isCounterOfferReceived(
                    pushNotificationModel)) {
                // Missing text fields fall back to string resources; the dropoff city always goes
                // through buildDropoffCityTitle, even when the field is absent and null is passed.
                String str = fieldAt(arrayList, 0);
                Context context = pushNotificationBuilder.context;
                pushNotificationModel.setPickupCity(
                        str == null ? context.getString(com.brisaza.common.R.string.pick_up_city) : str);
                pushNotificationModel.setDropoffCity(
                        pushNotificationBuilder.buildDropoffCityTitle(fieldAt(arrayList, 1)));
                String str2 = fieldAt(arrayList, 2);
                pushNotificationModel.setAddaName(str2 == null
                        ? context.getString(R.string.adda)
                        : str2);
                String str3 = fieldAt(arrayList, 3);
                // Shipment id defaults to -1, unlike the other numbers that default to 0, whether
                // the field is missing or parseInteger yields null; e.g. "abc" gives -1.
                Integer valueOf = Integer.valueOf(-1);
                if (str3 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str3)) != null) {
                    valueOf = parsedInt;
                }
                pushNotificationModel.setShipmentId(valueOf);
                String str4 = fieldAt(arrayList, 4);
                pushNotificationModel.setGoodsType(
                        str4 == null ? context.getString(com.brisaza.common.R.string.goods_type) : str4);
                String str5 = fieldAt(arrayList, 5);
                pushNotificationModel.setVehicleType(
                        str5 == null ? context.getString(com.brisaza.common.R.string.vehicle_type) : str5);
                String str6 = fieldAt(arrayList, 6);
                pushNotificationModel.setVehicleVariant(
                        str6 == null ? context.getString(com.brisaza.common.R.string.vehicle_model) : str6);
                String str7 = fieldAt(arrayList, 7);
                // Weight is never left null on this path, which the checkNotNull before the tonnes
                // line relies on.
                Double valueOf2 = Double.valueOf(0.0d);
                if (str7 != null && (parsedDouble = ShipmentIdUtils.parseDouble(str7)) != null) {
                    valueOf2 = parsedDouble;
                }
                pushNotificationModel.setWeight(valueOf2);
                String str8 = fieldAt(arrayList, 8);
                Integer valueOf3 = Integer.valueOf(0);
                if (str8 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str8)) != null) {
                    valueOf3 = parsedInt;
                }
                pushNotificationModel.setVehiclesCount(valueOf3);
                String str9 = fieldAt(arrayList, 9);
                Integer valueOf4 = Integer.valueOf(0);
                if (str9 != null && (parsedInt = ShipmentIdUtils.parseInteger(str9)) != null) {
                    valueOf4 = parsedInt;
                }
                pushNotificationModel.setBidId(valueOf4);
                String str10 = fieldAt(arrayList, 10);
                // Total amount defaults to 0.0 here; it is the price shown in the rate line for
                // counter offers.
                Double valueOf5 = Double.valueOf(0.0d);
                if (str10 != null && (parsedDouble = ShipmentIdUtils.parseDouble(str10)) != null) {
                    valueOf5 = parsedDouble;
                }
                pushNotificationModel.setTotalAmount(valueOf5);
                String str11 = fieldAt(arrayList, 11);
                Integer valueOf6 = Integer.valueOf(0);
                if (str11 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str11)) != null) {
                    valueOf6 = parsedInt;
                }
                pushNotificationModel.setVehicleTypeId(valueOf6);
                String str12 = fieldAt(arrayList, 12);
                Integer valueOf7 = Integer.valueOf(0);
                if (str12 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str12)) != null) {
                    valueOf7 = parsedInt;
                }
                pushNotificationModel.setGoodsTypeId(valueOf7);
            } else {
                // Other pushes use an 11-field layout with a reordered tail: 6 shipper rate, 7
                // weight, 8 vehicle type id, 9 goods type id, 10 variant; bid id, total amount and
                // vehicle count are not set on this branch.
                String str13 = fieldAt(arrayList, 0);
                Context context2 = pushNotificationBuilder.context;
                pushNotificationModel.setPickupCity(
                        str13 == null ? context2.getString(com.brisaza.common.R.string.pick_up_city) : str13);
                pushNotificationModel.setDropoffCity(
                        pushNotificationBuilder.buildDropoffCityTitle(fieldAt(arrayList, 1)));
                String str14 = fieldAt(arrayList, 2);
                pushNotificationModel.setAddaName(str14 == null
                        ? context2.getString(R.string.adda)
                        : str14);
                String str15 = fieldAt(arrayList, 3);
                Integer valueOf8 = Integer.valueOf(-1);
                if (str15 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str15)) != null) {
                    valueOf8 = parsedInt;
                }
                pushNotificationModel.setShipmentId(valueOf8);
                String str16 = fieldAt(arrayList, 4);
                pushNotificationModel.setGoodsType(
                        str16 == null ? context2.getString(com.brisaza.common.R.string.goods_type) : str16);
                String str17 = fieldAt(arrayList, 5);
                pushNotificationModel.setVehicleType(
                        str17 == null ? context2.getString(com.brisaza.common.R.string.vehicle_type) : str17);
                String str18 = fieldAt(arrayList, 6);
                // Unlike every other field, the shipper rate has no default: a missing field
                // stores null, so the rate line falls back to the 0 placeholder.
                pushNotificationModel.setShipperRate(str18 != null
                        ? ShipmentIdUtils.parseDouble(str18)
                        : null);
                // With content "X, Y, Z, 12" only four fields exist, so the shipment id is 12,
                // goods and vehicle texts come from resources, the rate is null, the weight 0.0
                // and both ids 0.
                String str19 = fieldAt(arrayList, 7);
                Double valueOf9 = Double.valueOf(0.0d);
                if (str19 != null && (parsedDouble = ShipmentIdUtils.parseDouble(str19)) != null) {
                    valueOf9 = parsedDouble;
                }
                pushNotificationModel.setWeight(valueOf9);
                String str20 = fieldAt(arrayList, 8);
                Integer valueOf10 = Integer.valueOf(0);
                if (str20 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str20)) != null) {
                    valueOf10 = parsedInt;
                }
                pushNotificationModel.setVehicleTypeId(valueOf10);
                String str21 = fieldAt(arrayList, 9);
                Integer valueOf11 = Integer.valueOf(0);
                if (str21 != null && (parsedInt = ShipmentIdUtils.parseInteger(
                        str21)) != null) {
                    valueOf11 = parsedInt;
                }
                pushNotificationModel.setGoodsTypeId(valueOf11);
                String str22 = fieldAt(arrayList, 10);
                pushNotificationModel.setVehicleVariant(
                        str22 == null ? context2.getString(com.brisaza.common.R.string.vehicle_model) : str22);
            }
            // The collapsed view gets only the title and the "pickup - dropoff" line; every other
            // detail goes on the expanded view below.
            RemoteViews remoteViews = pushNotificationBuilder.smallNotificationViews;
            remoteViews.setTextViewText(R.id.notificationTitle, pushContentWrapper.getTitle());
            remoteViews.setTextViewText(
                    R.id.pickUpDropOffCitiesTextView,
                    pushNotificationModel.getPickupCity() + " - " +
                            pushNotificationModel.getDropoffCity()
            );
            RemoteViews remoteViews2 = pushNotificationBuilder.notificationViews;
            remoteViews2.setTextViewText(R.id.notificationTitle, pushContentWrapper.getTitle());
            remoteViews2.setTextViewText(
                    R.id.pickUpDropOffCitiesTextView,
                    pushNotificationModel.getPickupCity() + " - " +
                            pushNotificationModel.getDropoffCity()
            );
            // The shipment number is formatted by the shipment_number string, so a defaulted id
            // shows as -1 after the adda name.
            remoteViews2.setTextViewText(
                    R.id.addaNameShipmentNumberTextView,
                    pushNotificationModel.getAddaName() + " | " +
                            pushNotificationBuilder.context.getString(
                                    R.string.shipment_number,
                                    pushNotificationModel.getShipmentId()
                            )
            );
            remoteViews2.setTextViewText(
                    R.id.goodsTypeText,
                    pushNotificationModel.getGoodsType()
            );
            remoteViews2.setTextViewText(
                    R.id.vehicleTypeText,
                    pushNotificationModel.getVehicleType()
            );
            int shipperRateTextId = R.id.shipperRateText;
            Context context3 = pushNotificationBuilder.context;
            String string = context3.getString(com.brisaza.common.R.string.rs_text);
            // Counter offers show the total amount and other pushes the shipper rate, each turned
            // to an int by toIntValue and passed to AmountFormatter before being appended to the
            // rs_text prefix.
            if (app.push.PushNotificationBuilder.isCounterOfferReceived
                    (pushNotificationModel)) {
                Double totalAmount = pushNotificationModel.getTotalAmount();
                if (totalAmount != null) {
                    obj = AmountFormatter.format(Preconditions.toIntValue(totalAmount));
                }
            } else {
                Double shipperRate = pushNotificationModel.getShipperRate();
                if (shipperRate != null) {
                    obj = AmountFormatter.format(Preconditions.toIntValue(shipperRate));
                }
            }
            remoteViews2.setTextViewText(shipperRateTextId, string + obj);
            int totalWeightTextId = R.id.totalWeightText;
            int tonnesFormatId = R.string.integer_tonnes;
            Object[] objArr = new Object[1];
            // Both branches above store a non-null weight, so this check holds; the int cast drops
            // the fraction, e.g. 12.9 shows as 12 tonnes.
            Double weight = pushNotificationModel.getWeight();
            LedgerScreens.checkNotNull(weight);
            objArr[0] = Integer.valueOf((int) weight.doubleValue());
            remoteViews2.setTextViewText(totalWeightTextId, context3.getString(tonnesFormatId, objArr));
            Context context4 = pushNotificationBuilder.context;
            // The goods icon is chosen from the model's goods type id, which is 0 when its field
            // was missing or unparsable.
            int goodsTypeIconId = b_2.M1(pushNotificationModel.getGoodsTypeId());
            pushNotificationModel.getVehicleTypeId();
            int truckIconId = com.brisaza.core.R.drawable.ic_truck;
            int iconColor = R.color.notification_icon_color;
            Object lock = ResourceDefaults.lock;
            // One tint from notification_icon_color is applied with SRC_IN to both icons, so each
            // keeps its shape but takes that single colour; a null drawable is left untinted.
            int tint = ColorResources.getColor(context4, iconColor);

            Drawable drawableForGoods = DrawableResources.getDrawable(context4, goodsTypeIconId);

            if (drawableForGoods != null) {
                drawableForGoods.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            Drawable drawable = DrawableResources.getDrawable(context4, truckIconId);
            if (drawable != null) {
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            // The truck drawable fills the vehicle icon slot whatever the vehicle type, and both
            // drawables are converted to bitmaps because the RemoteViews take images as bitmaps
            // here.
            remoteViews2.setImageViewBitmap(
                    R.id.vehicleTypeIcon,
                    app.push.PushNotificationBuilder.drawableToBitmap(drawable)
            );
            remoteViews2.setImageViewBitmap(
                    R.id.goodsTypeIcon,
                    app.push.PushNotificationBuilder.drawableToBitmap(drawableForGoods)
            );
            // Counter offers append the vehicle count, e.g. variant "Z" with count 3 gives "Z x
            // 3"; other pushes show the variant alone.
            remoteViews2.setTextViewText(
                    R.id.vehicleTypeVariantText,
                    app.push.PushNotificationBuilder.isCounterOfferReceived(
                            pushNotificationModel) ?
                            pushNotificationModel.getVehicleVariant() + " x " +
                                    pushNotificationModel.getVehiclesCount()
                            : pushNotificationModel.getVehicleVariant()
            );
            // Visibility 0 shows and 8 hides a view: counter offers show reject and hide place
            // bid, other pushes do the reverse, and the rate line shows only when hasPrice holds.
            remoteViews2.setViewVisibility(
                    R.id.rejectButton,
                    app.push.PushNotificationBuilder.isCounterOfferReceived(
                            pushNotificationModel) ? 0 : 8
            );
            remoteViews2.setViewVisibility(
                    R.id.placeBidButton,
                    app.push.PushNotificationBuilder.isCounterOfferReceived(
                            pushNotificationModel) ? 8 : 0
            );
            remoteViews2.setViewVisibility(
                    R.id.shipperRateText,
                    app.push.PushNotificationBuilder.hasPrice(pushNotificationModel) ?
                            0
                            : 8
            );
            // Accept is always visible for counter offers, but for other pushes only when a price
            // exists, matching the rate line's rule.
            if (!app.push.PushNotificationBuilder.isCounterOfferReceived(
                    pushNotificationModel)) {
                remoteViews2.setViewVisibility(
                        R.id.acceptButton,
                        app.push.PushNotificationBuilder.hasPrice(pushNotificationModel) ?
                                0 : 8
                );
            } else {
                remoteViews2.setViewVisibility(R.id.acceptButton, 0);
            }
            // Each button gets its own loadboard PendingIntent keyed by an action word; accept
            // sends acceptCounterOffer or acceptShipperRate by the same counter-offer test.
            remoteViews2.setOnClickPendingIntent(
                    R.id.rejectButton,
                    app.push.PushNotificationBuilder.createLoadboardPendingIntent(
                            context4,
                            pushNotificationModel,
                            "rejectCounterOffer"
                    )
            );
            remoteViews2.setOnClickPendingIntent(
                    R.id.placeBidButton,
                    app.push.PushNotificationBuilder.createLoadboardPendingIntent(
                            context4,
                            pushNotificationModel,
                            "placeBid"
                    )
            );
            remoteViews2.setOnClickPendingIntent(
                    R.id.acceptButton,
                    app.push.PushNotificationBuilder.createLoadboardPendingIntent(
                            context4,
                            pushNotificationModel,
                            app.push.PushNotificationBuilder.isCounterOfferReceived(
                                            pushNotificationModel)
                                    ?
                                    "acceptCounterOffer"
                                    : "acceptShipperRate"
                    )
            );
            int dismissIconId = R.id.dismissIcon;
            // The dismiss icon starts a service with the dismiss action and the notification id in
            // NOTIFICATION_ID; using the id as request code keeps the PendingIntents of different
            // notifications apart, since extras alone do not distinguish them.
            Intent intent = new Intent();
            intent.setAction("com.brisaza.ACTION_DISMISS_NOTIFICATION");
            intent.putExtra("NOTIFICATION_ID", currentTimeMillis);
            remoteViews2.setOnClickPendingIntent(
                    dismissIconId,
                    PendingIntent.getService(
                            context4,
                            currentTimeMillis,
                            intent,
                            67108864 | 268435456
                    )
            );
            remoteViews2.setViewVisibility(
                    R.id.countDownTimer,
                    0
            );
            // The chronometer base sits 60000 ms ahead, the same minute as timeoutAfter and the
            // delayed task, so the timer, the timeout and the task all refer to one moment.
            remoteViews2.setChronometer(
                    R.id.countDownTimer,
                    SystemClock.elapsedRealtime() + 60000,
                    null,
                    true
            );
            // Built on fcm_channel: custom collapsed and expanded views inside the decorated
            // style, the app logo as small icon and the creator's content intent for taps.
            NotifyFailureTask2 notifyFailureTask22 = new NotifyFailureTask2(
                    context4,
                    "fcm_channel"
            );
            notifyFailureTask22.setFlag(16, true);
            notifyFailureTask22.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notifyFailureTask22.contentView = remoteViews;
            notifyFailureTask22.bigContentView = remoteViews2;
            notifyFailureTask22.notification.icon =
                    R.drawable.ic_notification_logo;
            notifyFailureTask22.contentIntent = pushNotificationBuilder
                    .createNotificationIntent(context4, pushNotificationModel);
            notifyFailureTask22.priority = 1;
            notifyFailureTask22.setDefaultsMask(1);
            notifyFailureTask22.timeoutAfter = 60000L;
            Notification buildNotification =
                    NotificationHelper.buildNotification(context4, notifyFailureTask22);
            NotificationHelper.notify(context4, currentTimeMillis, buildNotification);
            // After the same 60000 ms, ShowNotificationTask runs on the main looper with the
            // creator, the model and the shared id.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ShowNotificationTask(
                            pushNotificationBuilder,
                            pushNotificationModel,
                            currentTimeMillis,
                            6
                    ),
                    60000L
            );
        } else {
            // Plain path: the title and content are posted as text, with the content also set in
            // the expanded style; there are no custom views, timeout or delayed task.
            pushNotificationBuilder.getClass();
            Context context5 = pushNotificationBuilder.context;
            NotifyFailureTask2 notifyFailureTask23 = new NotifyFailureTask2(
                    context5,
                    "fcm_channel"
            );
            notifyFailureTask23.setFlag(16, true);
            AddaFiltersDialogComponentEntry textStyle = new AddaFiltersDialogComponentEntry(0);
            textStyle.text = NotifyFailureTask2.textOf(pushContentWrapper.getContent());
            notifyFailureTask23.setStyle(textStyle);
            notifyFailureTask23.notification.icon =
                    com.brisaza.fcmpushnotification.R.drawable.ic_notification_logo;
            notifyFailureTask23.contentTitle = NotifyFailureTask2.textOf(pushContentWrapper.getTitle());
            notifyFailureTask23.contentText =
                    NotifyFailureTask2.textOf(pushContentWrapper.getContent());
            notifyFailureTask23.contentIntent =
                    pushNotificationBuilder.createNotificationIntent(context5, pushNotificationModel);
            notifyFailureTask23.priority = 1;
            notifyFailureTask23.setDefaultsMask(1);
            Notification buildNotification = NotificationHelper.buildNotification(context5, notifyFailureTask23);
            // The id is a fresh clock reading; no other step on this path uses it, so it is not
            // kept anywhere.
            NotificationHelper.notify(context5, (int) System.currentTimeMillis(), buildNotification);
        }
        // Runs after either branch, so the store gets the model whether or not it was filled from
        // the content; on the plain path its shipment fields are left as they arrived.
        StoreHolder notificationSharedPrefRepository = this.fcmPushObserver;
        notificationSharedPrefRepository.getClass();
        notificationSharedPrefRepository.store.h(pushNotificationModel);
    }

    /**
     * Returns null for any index outside the list, which every caller turns into a default or
     * passes on; e.g. with four fields, index 4 gives null.
     */
    private static String fieldAt(ArrayList fields, int index) {
        return index >= 0 && index < fields.size() ? (String) fields.get(index) : null;
    }
}
