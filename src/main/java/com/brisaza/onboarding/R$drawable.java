/*
 * Resource ids for the package's drawables, one int per image name, in a holder that cannot be
 * instantiated.
 */
package com.brisaza.onboarding;

public final class R$drawable {
    /**
     * These fields are static but not final, so they are not compile-time constants and cannot
     * serve as switch case labels.
     */
    public static int carousel_1 = 2131230971;
    public static int carousel_2 = 2131230972;
    public static int carousel_3 = 2131230973;
    public static int ic_92 = 2131231200;
    public static int ic_alert = 2131231210;
    public static int ic_backspace = 2131231225;
    public static int ic_bottom_bar = 2131231240;
    public static int ic_file_upload = 2131231360;
    public static int ic_globe = 2131231383;
    public static int ic_nav_bar_bg = 2131231459;
    public static int ic_navbar_brand = 2131231460;
    public static int ic_otp_verify = 2131231477;
    public static int ic_pwd = 2131231495;
    public static int ic_pwd_visibility = 2131231496;
    public static int ic_truck_onboarding = 2131231563;
    
    private R$drawable() {
    }
}
