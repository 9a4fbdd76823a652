/*
 * Resource ids for the package's colors, one static int per color name, in a holder whose private
 * constructor blocks instantiation.
 */
package com.brisaza.onboarding;

public final class R$color {
    public static int black_100 = 2131099703;
    public static int black_25 = 2131099704;
    public static int black_80 = 2131099706;
    public static int errorRed = 2131099845;
    public static int grayColor = 2131099855;
    public static int white_100 = 2131100638;
    public static int white_25 = 2131100639;
    
    private R$color() {
    }
}
