/*
 * Holds integer view ids for this module, referenced by field name. They cover three buttons, a
 * dismiss icon, a countdown timer, type icons and several text views. Every field is public static
 * but not final, and the private constructor prevents instances.
 */
package com.brisaza.fcmpushnotification;

public final class R$id {
    public static int acceptButton = 2131361844;

    public static int addaNameShipmentNumberTextView = 2131362125;

    public static int countDownTimer = 2131362283;

    public static int dismissIcon = 2131362341;

    public static int goodsTypeIcon = 2131362452;

    public static int goodsTypeText = 2131362453;

    public static int notificationTitle = 2131362715;

    public static int pickUpDropOffCitiesTextView = 2131362785;

    public static int placeBidButton = 2131362787;

    public static int rejectButton = 2131362816;

    public static int shipperRateText = 2131362931;

    public static int totalWeightText = 2131363042;

    public static int vehicleTypeIcon = 2131363095;

    public static int vehicleTypeText = 2131363096;

    public static int vehicleTypeVariantText = 2131363097;

    private R$id() {
    }
}
