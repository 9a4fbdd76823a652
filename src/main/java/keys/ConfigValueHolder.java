package keys;

import ui.compose.wrappers.ComposableLambda;

/**
 * Holds a cached composable lambda instance.
 */
public abstract class ConfigValueHolder {
    /**
     * Built once when the class loads, so every caller shares this instance.
     */
    public static final ComposableLambda value = new ComposableLambda(
        EmptyContentLambda.INSTANCE, false,
        -290222286
    );
}
