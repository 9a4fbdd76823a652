/*
 * Holds the single bookingId navigation argument and reads it from a Bundle. Equality and hashing
 * depend only on that id.
 */
package app.bookings.ui;

import android.os.Bundle;

public final class BookingFragmentArgs implements u4.h_2 {
    public final String bookingId;

    public BookingFragmentArgs(String bookingId) {
        this.bookingId = bookingId;
    }

    public static final BookingFragmentArgs fromBundle(Bundle bundle) {
        al.g_2.X0(bundle, "bundle");
        // Set before any value is read, so the bundle unpacks its contents with this class's
        // loader.
        bundle.setClassLoader(BookingFragmentArgs.class.getClassLoader());
        String bookingId;
        // A missing key gives the empty string, while a key that is present with a null value
        // throws IllegalArgumentException. For example, an empty bundle yields bookingId "".
        if (bundle.containsKey("bookingId")) {
            bookingId = bundle.getString("bookingId");
            if (bookingId == null) {
                throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
            }
        } else {
            bookingId = "";
        }

        return new BookingFragmentArgs(bookingId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookingFragmentArgs)) {
            return false;
        } else {
            BookingFragmentArgs otherArgs = (BookingFragmentArgs) other;
            return al.g_2.O0(this.bookingId, otherArgs.bookingId);
        }
    }

    /**
     * Agrees with equals, which compares only bookingId, so args that are equal share a hash.
     */
    @Override
    public final int hashCode() {
        return this.bookingId.hashCode();
    }

    @Override
    public final String toString() {
        return e.e_2.v(new StringBuilder("BookingFragmentArgs(bookingId="), this.bookingId, ")");
    }
}
