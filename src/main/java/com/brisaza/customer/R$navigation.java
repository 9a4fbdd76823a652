/*
 * Holds the resource id of the module's navigation_customer navigation graph.
 */
package com.brisaza.customer;

public final class R$navigation {

    public static int navigation_customer = 2131820560;

    private R$navigation() {
    }
}
