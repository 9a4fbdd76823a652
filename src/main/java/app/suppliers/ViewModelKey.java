package app.suppliers;

import ui.compose.wrappers.ComposableLambda;

// Shared composable lambda instance.
public abstract class ViewModelKey {
    /**
     * Wraps the plus icon content and is built once, when the class loads.
     */
    public static final ComposableLambda key = new ComposableLambda(
        PlusIconContent.PLUS_ICON, false, 149788469);
}
