package com.brisaza.account;

/**
 * Navigation resource IDs for navigating between screens
 *
 */
public final class R$navigation {
    /**
     * Resource ID to navigate to settings screen
     */
    public static int navigation_settings;

    private R$navigation() {
    }

    static {
        // Graph resource id, not the view id in R$id.navigation_settings, which holds a different
        // value.
        navigation_settings = 2131820568;
    }
}
