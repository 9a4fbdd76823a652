/*
 * Holds the single resource id of this module's navigation graph.
 */
package com.brisaza.digitize;

public final class R$navigation {
    public static int navigation_digitize = 2131820561;

    private R$navigation() {
    }
}
