/*
 * Holds int ids for the apppermissions package's string resources, each fixed by a field
 * initializer; the private constructor blocks instantiation.
 */
package com.brisaza.apppermissions;

public final class R$string {
    public static int cancel = 2132017769;
    public static int ok = 2132018775;
    public static int permissions_Storage_desc = 2132018864;
    public static int permissions_Storage_desc_downloading = 2132018865;
    public static int permissions_background_desc = 2132018866;
    public static int permissions_notification_desc = 2132018867;
    public static int permissions_required = 2132018868;
    public static int permissions_required_background = 2132018869;
    public static int settings = 2132019154;

    private R$string() {
    }
}
