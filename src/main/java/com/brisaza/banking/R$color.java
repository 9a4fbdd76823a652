/*
 * Declares int ids for the banking package's color resources. The fields start at 0 and are set by
 * the static block, which runs before any outside read of a field.
 */
package com.brisaza.banking;

/**
 * Color used to format UI elements
 *
 */
public final class R$color {
    public static int colorDarkGreen;

    public static int name_circle_bg;

    public static int red_fail;

    public static int secondary_text_color;

    public static int snow_white;

    public static int trip_date_grey;

    private R$color() {
    }

    static {
        colorDarkGreen = 2131099739;
        name_circle_bg = 2131100564;
        red_fail = 2131100587;
        secondary_text_color = 2131100594;
        snow_white = 2131100599;
        trip_date_grey = 2131100628;
    }
}
