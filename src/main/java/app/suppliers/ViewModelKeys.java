/*
 * Holds two shared ComposableLambda wrappers, around the small and large SpacerItem content, each
 * built once when the class loads.
 */
package app.suppliers;

import ui.compose.wrappers.ComposableLambda;

// Shared composable lambda instances.
public abstract class ViewModelKeys {
    public static final ComposableLambda firstKey = new ComposableLambda(
        SpacerItem.SMALL_SPACER, false, -2037943358);
    public static final ComposableLambda secondKey = new ComposableLambda(
        SpacerItem.LARGE_SPACER, false, -783373461);
}
