/*
 * Holds the id of the transactions navigation graph resource.
 */
package com.brisaza.transactionmanagment;

public final class R$navigation {
    public static int nav_graph_transactions = 2131820554;

    private R$navigation() {
    }
}
