/*
 * Holds the ids of this module's two notification layouts, a full one and a small one.
 */
package com.brisaza.fcmpushnotification;

public final class R$layout {
    public static int custom_notification = 2131558468;

    public static int custom_notification_small = 2131558470;

    private R$layout() {
    }
}
