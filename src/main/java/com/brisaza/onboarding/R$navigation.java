/*
 * Ids of two navigation graphs, onboarding_graph and its _new counterpart.
 */
package com.brisaza.onboarding;

public final class R$navigation {
    public static int onboarding_graph = 2131820571;
    public static int onboarding_graph_new = 2131820572;
    
    private R$navigation() {
    }
}
