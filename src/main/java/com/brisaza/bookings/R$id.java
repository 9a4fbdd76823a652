/*
 * Holds view and navigation ids for this module, such as destinations like BookingFragment and the
 * action ids that move between them.
 */
package com.brisaza.bookings;

public final class R$id {
    public static int BookingFragment = 2131361803;
    public static int TripDetailFragment = 2131361840;
    public static int TripExpensesDetail = 2131361841;
    /**
     * Action names spell one destination both as BookingDetailFragment and as
     * bookingDetailFragment; these are distinct fields, so code must use the exact name.
     */
    public static int action_BookingDetailFragment_to_bookingReAssignmentBottomSheet = 2131361900;
    public static int action_BookingDetailFragment_to_cancellationChargesBottomSheet = 2131361901;
    public static int action_BookingFragment_to_TripDetailFragment = 2131361902;
    public static int action_BookingFragment_to_bookingDetailFragment = 2131361903;
    public static int action_BookingFragment_to_bookingReAssignmentBottomSheet = 2131361904;
    public static int action_BookingFragment_to_cancellationChargesBottomSheet = 2131361905;
    public static int action_BookingFragment_to_digitize = 2131361906;
    public static int action_BookingFragment_to_tripExpenseDetail = 2131361907;
    public static int action_TripDetailFragment_to_createtransaction = 2131361963;
    public static int action_TripDetailFragment_to_digitize = 2131361964;
    public static int action_TripExpensesDetail_to_entryDetailFragment = 2131361965;
    public static int action_bookingDetailFragment_to_TripExpensesDetail = 2131361987;
    public static int bookingDetailFragment = 2131362182;
    public static int bookingReAssignmentBottomSheet = 2131362183;
    public static int cancellationChargesBottomSheet = 2131362211;
    public static int mapsFragment = 2131362579;
    /**
     * This navigation_booking id, 2131362681, differs from R$navigation.navigation_booking,
     * 2131820557, so the two fields are not interchangeable.
     */
    public static int navigation_booking = 2131362681;
    public static int navigation_createtransaction = 2131362683;
    public static int navigation_digitize = 2131362685;

    /**
     * Private, so no instance is ever made.
     */
    private R$id() {
    }
}
