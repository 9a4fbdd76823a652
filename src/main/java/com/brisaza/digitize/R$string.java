/*
 * Holds integer string-resource ids for this module, each a public static int that is not final;
 * the private constructor prevents instances.
 */
package com.brisaza.digitize;

public final class R$string {
    public static int add_shipment_details = 2132017498;

    public static int adda_marfat = 2132017511;

    public static int adda_marfat_name = 2132017512;

    public static int are_you_sure_digitize = 2132017578;

    public static int available_drivers = 2132017617;

    public static int available_vehicles = 2132017618;

    /**
     * These two use the spelling digitise, while the id and navigation classes use digitize; code
     * must use each field's exact name.
     */
    public static int digitise = 2132018032;

    public static int digitise_created = 2132018033;

    public static int edit_trip = 2132018093;

    public static int location_information = 2132018463;

    public static int payment_type = 2132018854;

    /**
     * The please_ entries sit beside select_ entries for the same inputs, for example
     * please_enter_pickup_address next to select_pickup_city.
     */
    public static int please_complete_previous_section = 2132018911;

    public static int please_enter_adda_marfat_name = 2132018912;

    public static int please_enter_dropoff_address = 2132018913;

    public static int please_enter_pickup_address = 2132018915;

    public static int please_enter_weight = 2132018919;

    public static int same_as_shipper = 2132019066;

    public static int select_city = 2132019105;

    public static int select_dropoff_city = 2132019110;

    public static int select_good_type = 2132019118;

    public static int select_pickup_city = 2132019121;

    public static int select_shipment = 2132019122;

    public static int select_vehicle_type_filters = 2132019130;

    public static int shipper_details = 2132019180;

    public static int shipper_name = 2132019181;

    /**
     * A separate id from shipper_name, so the label and its error text can be looked up
     * independently.
     */
    public static int shipper_name_error = 2132019182;

    public static int shipper_number = 2132019183;

    public static int weight_tonnes = 2132019511;

    private R$string() {
    }
}
