/*
 * Holds the resource ids of three colours this module uses, as mutable static ints.
 */
package com.brisaza.bookings;

public final class R$color {
    public static int name_circle_bg = 2131100564;
    public static int secondary_text_color = 2131100594;
    public static int snow_white = 2131100599;

    private R$color() {
    }
}
