package app.taltarix;

import ui.compose.wrappers.ComposableLambda;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class DefaultConfigHolder {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ComposableLambda defaultConfig = new ComposableLambda(
        TransactionItemContent.INSTANCE, 
        false, 
        -1826192449
    );
}
