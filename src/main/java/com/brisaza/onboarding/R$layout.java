/*
 * Ids of the three layouts that the onboarding data binder mapper registers.
 */
package com.brisaza.onboarding;

public final class R$layout {
    public static int activity_onboarding = 2131558442;
    public static int activity_onboarding_new = 2131558443;
    public static int fragment_otp = 2131558497;
    
    private R$layout() {
    }
}
