package com.brisaza.account;

/**
 * Resource identifiers for views and navigation components used in the account module.
 * This file contains constant IDs used for Fragment navigation
 * within the account-related layouts.
 *
 */
public final class R$id {
    /**
     * ID for Account Profile Fragment in navigation graph
     */
    public static int accountProfileFragment = 2131361878;

    /**
     * Action to navigate from account profile to image display dialog
     */
    public static int action_accountProfileFragment_to_imageDisplayDialogFragment = 2131361967;

    /**
     * Action to navigate from account profile to image selection sheet
     */
    public static int action_accountProfileFragment_to_imageSelectionSheet = 2131361968;

    /**
     * ID for image display dialog fragment
     */
    public static int imageDisplayDialogFragment = 2131362493;

    /**
     * ID for image selection sheet
     */
    public static int imageSelectionSheet = 2131362495;

    /**
     * ID for settings navigation graph
     */
    public static int navigation_settings = 2131362695;

    /**
     * Private constructor, since only static ids live here. navigation_settings here (2131362695)
     * differs from R$navigation.navigation_settings (2131820568), so the two are not
     * interchangeable.
     */
    private R$id() {
    }
}
