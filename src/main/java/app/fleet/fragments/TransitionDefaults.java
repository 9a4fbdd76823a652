/*
 * A single shared NavigationTarget made from 9 and 0 when the class loads.
 */
package app.fleet.fragments;

import app.digitize.NavigationTarget;

public abstract class TransitionDefaults {
    public static final NavigationTarget defaultSpec = new NavigationTarget(9, 0);
}
