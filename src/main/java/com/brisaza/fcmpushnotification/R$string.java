/*
 * Holds integer string-resource ids for this module as public static ints that are not final. Most
 * come as a title paired with a _msg entry, as with bid_accepted and bid_accepted_msg. Some
 * titles, such as bid_cancelled and new_load, have no _msg partner. The private constructor
 * prevents instances.
 */
package com.brisaza.fcmpushnotification;

public final class R$string {
    public static int adda = 2132017509;

    public static int arrived_for_loading = 2132017588;

    public static int bank_account_verification = 2132017645;

    public static int bank_account_verification_msg = 2132017646;

    public static int bid_accepted = 2132017669;

    public static int bid_accepted_msg = 2132017670;

    public static int bid_acknowledgement = 2132017673;

    public static int bid_acknowledgement_msg = 2132017674;

    /**
     * The field name is spelled bid_assigned_to_bking, and code must refer to it exactly that way.
     */
    public static int bid_assigned_to_bking = 2132017676;

    public static int bid_assigned_to_bking_msg = 2132017677;

    public static int bid_cancelled = 2132017678;

    public static int bid_has_cancelled = 2132017681;

    public static int bid_has_rejected = 2132017682;

    public static int bid_rejected = 2132017687;

    public static int booking_completed = 2132017707;

    public static int booking_completed_msg = 2132017708;

    public static int counter_offer = 2132017949;

    /**
     * decimal_tonnes and integer_tonnes are separate entries, so weight text can be chosen by
     * whether the value has a fractional part.
     */
    public static int decimal_tonnes = 2132017992;

    public static int delete_transaction = 2132018012;

    public static int delete_transaction_msg = 2132018015;

    public static int demand_adda = 2132018021;

    public static int driver_assignment_msg = 2132018061;

    public static int in_transit = 2132018341;

    public static int integer_tonnes = 2132018352;

    public static int new_load = 2132018697;

    public static int place_your_bid = 2132018905;

    public static int shipment_number = 2132019175;

    public static int status_change = 2132019243;

    public static int status_change_msg = 2132019244;

    private R$string() {
    }
}
