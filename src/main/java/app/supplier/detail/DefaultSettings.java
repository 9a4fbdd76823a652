/*
 * Holds one shared NavigationTarget, built once from the values 13 and 0.
 */
package app.supplier.detail;

import app.digitize.NavigationTarget;

public abstract class DefaultSettings {
    public static final NavigationTarget defaultSpec = new NavigationTarget(13, 0);
}
