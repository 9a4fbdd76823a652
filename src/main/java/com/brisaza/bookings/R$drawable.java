/*
 * Holds the resource ids of this module's ten drawables.
 */
package com.brisaza.bookings;

public final class R$drawable {
    public static int ic_alert_bookings = 2131231211;
    public static int ic_buying_selling = 2131231246;
    public static int ic_check_circle = 2131231276;
    public static int ic_circle = 2131231279;
    public static int ic_empty_expenses = 2131231349;
    public static int ic_expenses = 2131231357;
    public static int ic_hual_type_arrow = 2131231404;
    public static int ic_image = 2131231405;
    public static int ic_tin_truck = 2131231545;
    public static int ic_weight = 2131231580;

    /**
     * The private constructor keeps the class from being instantiated; callers only read its
     * static fields.
     */
    private R$drawable() {
    }
}
