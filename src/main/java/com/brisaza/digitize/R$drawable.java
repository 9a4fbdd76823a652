/*
 * Holds this module's drawable resource ids as static ints; the private constructor prevents
 * instances.
 */
package com.brisaza.digitize;

public final class R$drawable {
    public static int ic_close = 2131231288;

    public static int ic_digitize = 2131231322;

    public static int ic_forgot_pwd = 2131231375;

    public static int tick_img = 2131231885;

    public static int white_bg = 2131231929;

    private R$drawable() {
    }
}
