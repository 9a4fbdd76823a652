/*
 * Static holder, built once from all BookingStatus constants in declaration order.
 */
package app.bookings.ui;

import com.brisaza.core.enums.BookingStatus;

public abstract class BookingStatusEntries {
    public static final an.b_2<BookingStatus> statuses = com.facebook.imageutils.c_2.n(BookingStatus.values());
}
