/*
 * Holds drawable resource ids for this module as public static ints that are not final: two
 * circular notification backgrounds, a notification logo and three rounded button backgrounds.
 */
package com.brisaza.fcmpushnotification;

public final class R$drawable {
    public static int circular_blue_bg_notification = 2131230988;

    public static int circular_grey_bg_notification = 2131230989;

    public static int ic_notification_logo = 2131231472;

    public static int rounded_button_blue_bg = 2131231819;

    public static int rounded_button_red_bg = 2131231820;

    public static int rounded_button_yellow_bg = 2131231821;

    private R$drawable() {
    }
}
