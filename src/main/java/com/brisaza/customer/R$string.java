/*
 * Holds integer ids of string resources for the customer screens, such as fare, expense and profit
 * labels and the remove-from-adda confirmation texts. The text itself is looked up from each id
 * through the platform's resources.
 */
package com.brisaza.customer;

public final class R$string {

    public static int add_company_logo = 2132017470;

    public static int add_new_trip = 2132017491;

    public static int customer_details = 2132017978;

    public static int customers = 2132017982;

    public static int demand_adda = 2132018021;

    public static int demand_adda_details = 2132018022;

    public static int edit_customer = 2132018087;

    public static int expense = 2132018164;

    public static int fare = 2132018181;

    public static int pickup_to_dropoff = 2132018896;

    public static int profit = 2132018944;

    public static int remove_from_adda_desc = 2132019011;

    public static int remove_from_adda_title = 2132019012;

    public static int settled_expense = 2132019160;

    public static int trips = 2132019381;

    public static int yes_remove = 2132019530;

    private R$string() {
    }
}
