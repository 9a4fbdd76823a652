/*
 * Holds one shared ComposableLambda, built once from Defaults.instance with its flag off.
 */
package app.config;

import ui.compose.wrappers.ComposableLambda;

public abstract class SharedConfig {
    public static final ComposableLambda instance = new ComposableLambda(Defaults.instance, false, -69011728);
}
