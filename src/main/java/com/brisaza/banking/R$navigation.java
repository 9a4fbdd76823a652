package com.brisaza.banking;

/**
 * Navigation resource IDs for navigating between screens
 *
 */
public final class R$navigation {
    /**
     * Resource ID of the banking navigation graph
     */
    public static int navigation_banking;

    /**
     * Resource ID of the create bank account navigation graph
     */
    public static int navigation_create_bank_account;

    private R$navigation() {
    }

    static {
        // Graph resource ids. The same-named ids in R$id hold other values (2131362674 and
        // 2131362682), so the two sets must not be swapped.
        navigation_banking = 2131820556;
        navigation_create_bank_account = 2131820558;
    }
}
