package com.brisaza.account;

/**
 * Drawable resources and icons used in account section UI.
 *
 */
public final class R$drawable {
    /**
     * Drawable for About Us icon
     */
    public static int ic_about_us_account = 2131231201;

    /**
     * Drawable for account balance wallet icon
     */
    public static int ic_account_balance_wallet = 2131231204;

    /**
     * Drawable for Contact Support icon
     */
    public static int ic_contact_support = 2131231298;

    /**
     * Drawable for Language Selection icon
     */
    public static int ic_language_account = 2131231416;

    /**
     * Drawable for logout button icon
     */
    public static int ic_logout_account = 2131231431;

    /**
     * Drawable for Phone Callback icon
     */
    public static int ic_phone_callback = 2131231488;

    /**
     * Drawable for Privacy Policy icon
     */
    public static int ic_privacy_policy = 2131231492;

    /**
     * Private constructor, so the class only holds static ids. The ids are not final, so code
     * reading them does not compile the numbers in.
     */
    private R$drawable() {
    }
}
