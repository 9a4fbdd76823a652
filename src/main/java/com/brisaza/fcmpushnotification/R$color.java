/*
 * Holds the resource ids of this module's two notification colors.
 */
package com.brisaza.fcmpushnotification;

public final class R$color {
    public static int notification_icon_bg_color = 2131100567;

    public static int notification_icon_color = 2131100568;

    private R$color() {
    }
}
