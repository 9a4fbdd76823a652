/*
 * Builds the two navigation routes out of the splash screen that carry no arguments, each wrapping
 * one generated action id in an ActionOnlyNavDirections.
 */
package com.brisaza.trucker.splash;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brisaza.trucker.R;

/**
 * The routes out of the splash destination (res/xml/splash_graph.xml).
 */
public final class SplashFragmentDirections {
    /**
     * Only the static factories are used, so no instance is ever made.
     */
    private SplashFragmentDirections() {
    }

    public static NavDirections actionSplashFragmentToChooseCountry() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_chooseCountry);
    }

    public static NavDirections actionToAuth() {
        return new ActionOnlyNavDirections(R.id.action_to_auth);
    }
}
