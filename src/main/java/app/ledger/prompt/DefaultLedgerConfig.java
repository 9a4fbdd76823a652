/*
 * Holds a single NavigationTarget, created once when the class initialises, from the arguments 21
 * and 0.
 */
package app.ledger.prompt;

import androidx.annotation.NonNull;

import app.digitize.NavigationTarget;

public abstract class DefaultLedgerConfig {

    @NonNull
    public static final NavigationTarget defaultConfig;

    static {
        defaultConfig = new NavigationTarget(21, 0);
    }
}
