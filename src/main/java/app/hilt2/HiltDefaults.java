/*
 * Builds one shared ComposableLambda wrapping ProgressContent at class load, exposed as defaults.
 */
package app.hilt2;

import ui.compose.wrappers.ComposableLambda;

public abstract class HiltDefaults {
    public static final ComposableLambda defaults;

    static {
        ProgressContent progressContent = ProgressContent.INSTANCE;
        defaults = new ComposableLambda(progressContent, false, -272250591);
    }
}
