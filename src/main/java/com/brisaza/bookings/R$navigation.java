/*
 * Holds the resource id of this module's single navigation graph, navigation_booking.
 */
package com.brisaza.bookings;

public final class R$navigation {
    public static int navigation_booking = 2131820557;

    private R$navigation() {
    }
}
