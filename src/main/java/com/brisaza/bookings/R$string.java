/*
 * Holds the integer ids of this module's string resources, one static field per text, read by
 * enums such as ShortBookingStatus to build labels.
 */
package com.brisaza.bookings;

/**
 * String ids for this module's texts, resolved through Context.getString. Values rise in the same
 * order as the names: add_cancellation_charges is 2132017467 and add_expense is 2132017480. Ids
 * with the same name in com.brisaza.common.R$string are different resources, so callers must
 * pick the right class.
 */
public final class R$string {
    /**
     * The fields are static but not final, so they are not compile-time constants and cannot serve
     * as case labels in a Java switch; compare them with if statements instead.
     */
    public static int actualWeight = 2132017455;
    public static int add_cancellation_charges = 2132017467;
    public static int add_expense = 2132017480;
    public static int amount_error = 2132017550;
    public static int amount_trip_expense = 2132017551;
    public static int booking_details = 2132017710;
    public static int booking_inconsistency = 2132017711;
    public static int booking_no = 2132017712;
    public static int buying_and_selling = 2132017744;
    public static int buying_rates = 2132017745;
    /**
     * Spelled canceled with one l, unlike cancellation_charges below, so lookups must use this
     * exact spelling.
     */
    public static int canceled_at_booking_status = 2132017770;
    public static int cancellation_charges = 2132017772;
    public static int cancellation_charges_negotiated = 2132017773;
    public static int cancellation_charges_requested = 2132017774;
    public static int cash_trip = 2132017789;
    public static int collect_amount = 2132017840;
    public static int collect_payment = 2132017841;
    public static int confirm_amount = 2132017898;
    public static int create_entry = 2132017955;
    public static int credit_trip = 2132017962;
    /**
     * ShortBookingStatus.toString reads this id through com.brisaza.bookings.R.string for
     * DISPATCH_STARTED.
     */
    public static int dispatch_started = 2132018038;
    public static int documents = 2132018049;
    public static int driver_and_vehicle = 2132018058;
    public static int empty_location = 2132018106;
    public static int empty_return_date = 2132018107;
    public static int enter_goods_weight = 2132018114;
    public static int expense_recording = 2132018166;
    public static int goods_weight = 2132018272;
    /**
     * Read the same way for IN_TRANSIT.
     */
    public static int in_transit = 2132018341;
    public static int my_booking = 2132018651;
    public static int no_attachment_found = 2132018719;
    public static int no_entries_for_trip = 2132018731;
    public static int no_entries_for_trip_secondary_message = 2132018732;
    public static int open_camera = 2132018787;
    public static int payment_request = 2132018852;
    public static int please_add_buyingselling_and_documents = 2132018909;
    public static int rate_error = 2132018965;
    public static int search_booking_no = 2132019082;
    public static int see_less_details = 2132019100;
    public static int see_more_details = 2132019101;
    public static int select_document_type = 2132019107;
    /**
     * Paired in name with buying_rates above, but each is a separate resource and is changed on
     * its own.
     */
    public static int selling_rates = 2132019134;
    public static int shipment = 2132019171;
    public static int shipment_no = 2132019173;
    public static int status = 2132019241;
    public static int tab_cancel = 2132019278;
    public static int tonne = 2132019335;
    /**
     * Read for TRIP_COMPLETE; the name says completed while the enum constant says COMPLETE.
     */
    public static int trip_completed = 2132019374;
    public static int trip_expense = 2132019377;
    public static int trip_no = 2132019378;
    public static int upload = 2132019431;
    public static int upload_from_gallery = 2132019433;
    public static int upload_weighbridge_slip = 2132019436;
    public static int upload_with_sign = 2132019437;
    public static int vehicle_entries = 2132019450;
    public static int view = 2132019478;
    public static int view_less = 2132019484;
    /**
     * Every value fits below Integer.MAX_VALUE of 2147483647; view_more, at 2132019485, is the
     * largest here.
     */
    public static int view_more = 2132019485;

    private R$string() {
    }
}
