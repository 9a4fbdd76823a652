package com.brisaza.account;

/**
 * Color used to format UI elements
 *
 */
public final class R$color {
    /**
     * Not final, so readers get the value at run time instead of inlining it, and it cannot be a
     * switch case label.
     */
    public static int light_blue_bg;

    public static int white;

    private R$color() {
    }

    static {
        light_blue_bg = 2131099891;
        white = 2131100635;
    }
}
